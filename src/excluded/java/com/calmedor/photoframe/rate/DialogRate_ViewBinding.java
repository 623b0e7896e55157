/*
 * Connects a DialogRate's views to its fields and to its click handler. The constructor finds the
 * title, message and three buttons inside the given view, fills the target's fields and makes each
 * button forward clicks to starEvent. unbind undoes this by clearing the target's fields and the
 * listeners. The button views are kept here so that unbind can detach them later.
 */
package com.calmedor.photoframe.rate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class DialogRate_ViewBinding implements Unbinder {
    public View viewEvaluate;
    public View viewLater;
    public View viewNever;
    private DialogRate target;

    public DialogRate_ViewBinding(final DialogRate dialogRate, View view) {
        this.target = dialogRate;
        dialogRate.txtTitle = ViewFinder.findViewAsType(view, R.id.tvTitle, "field 'txtTitle'", TextView.class);
        dialogRate.txtDefault = ViewFinder.findViewAsType(view, R.id.tvMessageDefault, "field 'txtDefault'", TextView.class);
        View evaluateView = ViewFinder.findView(view, R.id.btn_evaluate, "field 'btnEvaluate' and method 'starEvent'");
        dialogRate.btnEvaluate = ViewFinder.castView(evaluateView, R.id.btn_evaluate, "field 'btnEvaluate'", Button.class);
        this.viewEvaluate = evaluateView;
        evaluateView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dialogRate.starEvent(view);
            }
        });
        // The later and never buttons have no field on DialogRate, so only their views are kept
        // here for unbind.
        View laterView = ViewFinder.findView(view, R.id.btn_later, "method 'starEvent'");
        this.viewLater = laterView;
        laterView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dialogRate.starEvent(view);
            }
        });
        View neverView = ViewFinder.findView(view, R.id.btn_never, "method 'starEvent'");
        this.viewNever = neverView;
        neverView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dialogRate.starEvent(view);
            }
        });
    }

    @Override
    public void unbind() {
        DialogRate dialogRate = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // again.
        if (dialogRate == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        dialogRate.txtTitle = null;
        dialogRate.txtDefault = null;
        dialogRate.btnEvaluate = null;
        // Removing the listeners stops further clicks from reaching a DialogRate whose fields are
        // now null.
        viewEvaluate.setOnClickListener(null);
        viewEvaluate = null;
        viewLater.setOnClickListener(null);
        viewLater = null;
        viewNever.setOnClickListener(null);
        viewNever = null;
    }
}
