/*
 * Attaches the DHCP server screen's radio buttons, radio group and text inputs to the matching
 * fields of a DHCPServerActivity, and detaches them again later. The constructor assigns every
 * field from the given root view, and unbind nulls them along with its own activity reference, so
 * each binding can be released only once; a second unbind call throws.
 */
package cn.calrilia.szj.activity.toolkit;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class DHCPServerActivity_ViewBinding implements Unbinder {
    private DHCPServerActivity target;

    @UiThread
    public DHCPServerActivity_ViewBinding(DHCPServerActivity target) {
        // The window's decor view is used as the root, so each bound id has to exist somewhere in
        // the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DHCPServerActivity_ViewBinding(DHCPServerActivity target, View source) {
        this.target = target;

        // Each field is written straight from outside the activity, so these target fields must
        // stay visible to this package and cannot be made private.
        target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rbOpen'", RadioButton.class);
        target.rbClose = Utils.findRequiredViewAsType(source, R.id.rb_close, "field 'rbClose'", RadioButton.class);
        target.rbAuto = Utils.findRequiredViewAsType(source, R.id.rb_auto, "field 'rbAuto'", RadioButton.class);
        target.rgDhcpServer = Utils.findRequiredViewAsType(source, R.id.rg_dhcp_server, "field 'rgDhcpServer'", RadioGroup.class);
        target.etAddressStart = Utils.findRequiredViewAsType(source, R.id.et_address_start, "field 'etAddressStart'", EditText.class);
        target.etDns2 = Utils.findRequiredViewAsType(source, R.id.et_dns2, "field 'etDns2'", EditText.class);
        target.etDns1 = Utils.findRequiredViewAsType(source, R.id.et_dns1, "field 'etDns1'", EditText.class);
        target.etGateway = Utils.findRequiredViewAsType(source, R.id.et_gateway, "field 'etGateway'", EditText.class);
        target.etAddressDuration = Utils.findRequiredViewAsType(source, R.id.et_address_duration, "field 'etAddressDuration'", EditText.class);
        target.etAddressEnd = Utils.findRequiredViewAsType(source, R.id.et_address_end, "field 'etAddressEnd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final DHCPServerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first sends any later unbind call into the
            // IllegalStateException branch above.
            this.target = null;

            target.rbOpen = null;
            target.rbClose = null;
            target.rbAuto = null;
            target.rgDhcpServer = null;
            target.etAddressStart = null;
            target.etDns2 = null;
            target.etDns1 = null;
            target.etGateway = null;
            target.etAddressDuration = null;
            target.etAddressEnd = null;
        }
    }
}
