/*
 * Bridges a callback-style call to a suspended continuation. A failure resumes it with a failure
 * result, and a response resumes it in a way chosen by kind.
 */
package unnamed;

import java.util.Map;

public final class CallbackAdapter implements Callback {

  public final int kind;
  public final CancellableContinuation continuation;

  public CallbackAdapter(CancellableContinuationImpl continuation, int kind) {
    this.kind = kind;
    this.continuation = continuation;
  }

  @Override public final void onFailure(FramesCall call, Throwable t) {
    continuation.resumeWith(ResultKt.createFailure(t));
  }

@Override public final void onResponse(FramesCall call, Response response) {
	switch (kind) {
	// Kind 0 needs a non-null body on success. A null body fails with an exception naming the
	// invoked method's class and name, taken from the request's InvocationInfo tag.
	case 0:
	if(response.rawResponse.isSuccessful) {
	   Object data = response.body;
	   if(data == null) {
	      Request request = call.request();
	      KClass clz = CollectionUtils.kotlinClassOf(InvocationInfo.class);
	      InvocationInfo adapter = (InvocationInfo)CollectionUtils.javaClassOf(clz).cast(((Map) request.tags).get(clz));
	      continuation.resumeWith(ResultKt.createFailure(new NullResponseBodyException("Response from " + adapter.ownerClass.getName() + '.' + adapter.method.getName() + " was null but response body type was declared as non-null")));
	   } else {
	      this.continuation.resumeWith(data);
	   }
	
	} else {
	   // An unsuccessful response fails the continuation with an exception that wraps the
	   // response.
	   continuation.resumeWith(ResultKt.createFailure(new NoWhenBranchException(response)));
	}
	return;
	// Kind 1 passes the body through on success, even when it is null.
	case 1:
	if(response.rawResponse.isSuccessful) {
	   continuation.resumeWith(response.body);
	} else {
	   continuation.resumeWith(ResultKt.createFailure(new NoWhenBranchException(response)));
	}
	return;
	// Any other kind resumes with the whole response, whether or not it succeeded.
	default:
	continuation.resumeWith(response);
	return;
	}
}
}
