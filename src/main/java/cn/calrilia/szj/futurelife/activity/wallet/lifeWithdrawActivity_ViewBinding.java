/*
 * Binds lifeWithdrawActivity's fields and click handlers to views found by id under the activity's
 * decor view or a given root. Six views get click listeners that call the activity's handlers;
 * tv_withdraw and tv_modify are kept only for their listeners and are not stored in the activity.
 * unbind nulls every activity field and removes every listener, so later asynchronous callbacks in
 * the activity meet null views.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

public class lifeWithdrawActivity_ViewBinding implements Unbinder {
        private lifeWithdrawActivity target;

        /**
         * Kept so unbind can remove the click listener from each clickable view, including those
         * with no field in the activity.
         */
        private View fxtxView;
        private View qbtxView;
        private View withdrawNextView;
        private View editClearView;
        private View withdrawView;
        private View modifyView;

        @UiThread
        public lifeWithdrawActivity_ViewBinding(lifeWithdrawActivity target) {
                this(target, target.getWindow().getDecorView());
        }

        @UiThread
        public lifeWithdrawActivity_ViewBinding(final lifeWithdrawActivity target, View source) {
                this.target = target;

                View view;
                // One lookup serves both the field and the click handler: findRequiredView throws
                // if the id is missing, and castView checks the type before assignment.
                view = Utils.findRequiredView(source, R.id.tv_fxtx, "field 'tv_fxtx' and method 'onFxtxClick'");
                target.tv_fxtx = Utils.castView(view, R.id.tv_fxtx, "field 'tv_fxtx'", NoDoubleClickTextView.class);
                fxtxView = view;
                // DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
                // on top of whatever NoDoubleClickTextView does itself.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onFxtxClick(v);
                        }
                });
                view = Utils.findRequiredView(source, R.id.tv_qbtx, "field 'tv_qbtx' and method 'onQbtxClick'");
                target.tv_qbtx = Utils.castView(view, R.id.tv_qbtx, "field 'tv_qbtx'", NoDoubleClickTextView.class);
                qbtxView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onQbtxClick(v);
                        }
                });
                // These views are only read or written by the activity, so they get a field and no
                // listener.
                target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
                target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
                target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
                view = Utils.findRequiredView(source, R.id.tv_withdraw_next, "field 'tv_withdraw_next' and method 'onApplyClick'");
                target.tv_withdraw_next = Utils.castView(view, R.id.tv_withdraw_next, "field 'tv_withdraw_next'", NoDoubleClickTextView.class);
                withdrawNextView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onApplyClick(v);
                        }
                });
                target.et_withdraw = Utils.findRequiredViewAsType(source, R.id.et_withdraw, "field 'et_withdraw'", EditText.class);
                view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'iv_edit_clear' and method 'onIvClearClick'");
                target.iv_edit_clear = Utils.castView(view, R.id.iv_edit_clear, "field 'iv_edit_clear'", ImageView.class);
                editClearView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onIvClearClick(v);
                        }
                });
                target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
                // tv_withdraw and tv_modify are required for their click handlers only; selectAll
                // and modify receive the clicked view.
                view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'selectAll'");
                withdrawView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.selectAll(v);
                        }
                });
                view = Utils.findRequiredView(source, R.id.tv_modify, "method 'modify'");
                modifyView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.modify(v);
                        }
                });
        }

        @Override
        @CallSuper
        public void unbind() {
                lifeWithdrawActivity target = this.target;
                if (target == null) {
                        // A second unbind call throws rather than clearing twice.
                        throw new IllegalStateException("Bindings already cleared.");
                }
                this.target = null;

                // Nulling the fields makes the activity's fetch callback find tv_balance null and
                // return without touching released views.
                target.tv_fxtx = null;
                target.tv_qbtx = null;
                target.tv_balance = null;
                target.tv_alipay = null;
                target.tv_name = null;
                target.tv_withdraw_next = null;
                target.et_withdraw = null;
                target.iv_edit_clear = null;
                target.tv_line = null;

                // Removing each listener drops the views' references back to the activity through
                // the anonymous listeners.
                fxtxView.setOnClickListener(null);
                fxtxView = null;
                qbtxView.setOnClickListener(null);
                qbtxView = null;
                withdrawNextView.setOnClickListener(null);
                withdrawNextView = null;
                editClearView.setOnClickListener(null);
                editClearView = null;
                withdrawView.setOnClickListener(null);
                withdrawView = null;
                modifyView.setOnClickListener(null);
                modifyView = null;
        }
}
