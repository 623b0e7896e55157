/*
 * An activity result contract for intent sender requests. createIntent wraps the request in an
 * Intent under the AndroidX intent-sender action and extra key. parseResult puts the result code
 * and the returned Intent into an ActivityResult.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

public final class IntentSenderContract extends CloseUtils {
    @Override
    public Intent createIntent(ComponentActivity context, Object input) {
        // The cast throws ClassCastException unless the input is an IntentSenderRequest.
        IntentSenderRequest input2 = (IntentSenderRequest) input;
        ArgChecks.checkNotNull("context", context);
        ArgChecks.checkNotNull("input", input2);
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input2);
        ArgChecks.checkNotNullValue("Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)", putExtra);
        return putExtra;
    }
    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
