/*
 * Lets the user create or edit one shipping address for the mall, then save or delete it. initView
 * reads addressId from the launching Intent: a positive id shows the delete button and has
 * loadAddress fill the form from the server, while 0 leaves a blank form for a new address. The
 * loaded record and the region picked in the selector dialog share the address field, and
 * submitAddress merges that object with the typed name, phone, detail and default switch. Save
 * runs the field checks first, and every server callback checks tv_delete for null, so replies
 * that arrive after the views are unbound do nothing.
 */
package cn.calrilia.szj.activity.mall;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.kmall.KMallAddressBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.NoDoubleClickTextView;
import cn.calrilia.szj.widget.dialog.CommonDialog;
import cn.calrilia.szj.widget.dialog.KMallAddressSelectorDialog;

import com.suke.widget.SwitchButton;

public class KMallAddressEditActivity extends BaseActivity {
	@BindView(R.id.tv_delete)
	NoDoubleClickTextView tv_delete;
	@BindView(R.id.ed_name)
	EditText ed_name;
	@BindView(R.id.tv_name_error)
	TextView tv_name_error;
	@BindView(R.id.tv_phone_error)
	TextView tv_phone_error;
	@BindView(R.id.tv_detail_error)
	TextView tv_detail_error;

	@BindView(R.id.ed_mobile)
	EditText ed_mobile;
	@BindView(R.id.ed_address_detail)
	TextView ed_address_detail;
	@BindView(R.id.ed_address_detail2)
	EditText ed_address_detail2;
	@BindView(R.id.swb_default)
	SwitchButton swb_default;
	/**
	 * Created on the first region tap and reused afterwards, so its listener is replaced on every
	 * open.
	 */
	KMallAddressSelectorDialog addressSelector;
	KMallModel mallModel;
	AccountModel accountModel;
	CommonDialog commonDialog ;
	private Context context;
	/**
	 * Zero when the Intent carries no addressId, which this screen treats as adding a new address.
	 */
	private int addressId;
	/**
	 * Holds the record being edited: loadAddress replaces the whole object, the selector dialog
	 * overwrites its region fields, and submitAddress reads it back.
	 */
	KMallAddressBean address = new KMallAddressBean();

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("编辑收货地址");
        context = this;
        addressId = getIntent().getIntExtra("addressId",0);
        mallModel = new KMallModel();
        accountModel = new AccountModel();
        if (addressId>0){
            tv_delete.setVisibility(View.VISIBLE);
            loadAddress();
        }else {
            tv_delete.setVisibility(View.GONE);
        }
        // The watchers are added after loadAddress has started, so the text it sets later fires
        // them as well, which only hides error labels.
        addTextWatchers();
    }


    /**
     * Called after the delete dialog is confirmed: it sends addressId through
     * mallModel.deleteAddress and closes the screen on success. A failed call shows the message
     * and leaves the screen open.
     */
    private void showInAppMessage() {
        if (mallModel == null) {
            mallModel = new KMallModel();
        }
        mallModel.deleteAddress(addressId, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // tv_delete marks that the views are still bound; unbind sets it to null, so a
                // reply that arrives later is dropped here.
                if (tv_delete == null) {
                    return;
                }
                finish();
            }

            @Override
            public void onError(BaseResponse response, String errCode, int statusCode) {
                new CenterToast().show(errCode);
            }
        });
    }

    /**
     * Fetches the saved record for addressId and copies it into the form. The fetched bean
     * replaces address, so its id and region codes travel with a later save. Errors are ignored
     * and the form stays empty.
     */
    private void loadAddress(){
        if (mallModel == null) {
            mallModel = new KMallModel();
        }
        mallModel.loadAddress(addressId,new IModel.AsyncCallBack<BaseResponse<KMallAddressBean>>() {
            @Override
            public void onSuccess(BaseResponse<KMallAddressBean> response) {
                if (tv_delete == null) {
                    return;
                }
                if (response != null && response.getData()!=null) {
                  address = response.getData();
                  ed_name.setText(address.getName());
                    ed_mobile.setText(address.getTel());
                    // The display line is the four region parts joined with no separator, the same
                    // text showDialog writes after a new pick.
                    ed_address_detail.setText(address.getProvince()+address.getCity()+address.getCounty()+address.getStreet());
                    ed_address_detail2.setText(address.getAddressDetail());
                    if (address.isDefault()){
                        swb_default.setChecked(true);
                    }else {
                        swb_default.setChecked(false);
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String errCode, int statusCode) {
            }
        });
    }

	/**
	 * Builds the request from two sources: id, region names and region codes come from address
	 * (loaded or picked), while name, phone, detail and the default flag come from the live views.
	 */
	private void submitAddress() {

		if (mallModel == null) {
			mallModel = new KMallModel();
		}
		ArrayMap<String, Object> map = new ArrayMap<>();
		map.put("addressDetail",ed_address_detail2.getText());
		map.put("city",address.getCity());
		map.put("county",address.getCounty());
		map.put("countyCode",address.getCountyCode());
		map.put("id",address.getId());
		map.put("isDefault",swb_default.isChecked());


		map.put("name",ed_name.getText());
		map.put("province",address.getProvince());
		map.put("street",address.getStreet());
		map.put("streetCode",address.getStreetCode());
		map.put("tel",ed_mobile.getText());
		// On success the screen closes; when it was opened from the list screen, that screen's
		// onResume reload shows the change.
		mallModel.submitForm(RequestBodyUtils.toRequestBody(map),new IModel.AsyncCallBack<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response) {
				if (tv_delete == null) {
					return;
				}
				finish();
			}

			@Override
			public void onError(BaseResponse response, String errCode, int statusCode) {
				// Only the error code string is shown, and the form stays filled so the user can
				// try again.
				new CenterToast().show(errCode);
			}
		});
	}



    /*
     * 给姓名、手机和详细地址添加监听
     * */
	private void addTextWatchers() {
		//姓名变化
		ed_name.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// Errors are only hidden here, never shown: clearing a field back to empty leaves
				// the label hidden until the next save attempt.
				if (s.length() > 0) {
					tv_name_error.setVisibility(View.GONE);
					ed_name.setHintTextColor(ContextCompat.getColor(context, R.color.gray_999));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});
		//手机号变化
		ed_mobile.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					tv_phone_error.setVisibility(View.GONE);
					ed_mobile.setHintTextColor(ContextCompat.getColor(context, R.color.gray_999));
				}
			}
		});
		ed_address_detail2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					tv_detail_error.setVisibility(View.GONE);
					ed_address_detail2.setHintTextColor(ContextCompat.getColor(context, R.color.gray_999));
				}
			}
		});

	}

	private void showDialog() {
		if (addressSelector == null) {
			addressSelector = new KMallAddressSelectorDialog(this);
		}
		 addressSelector.setSelected(address);
		// The listener copies only the six region fields into address, so the name, phone, detail
		// and id it already holds are kept.
		addressSelector.setListener(bean -> {
				if (address == null){
					address = new KMallAddressBean();
				}
				address.setStreetCode(bean.getStreetCode());
				address.setStreet(bean.getStreet());
				address.setProvince(bean.getProvince());
				address.setCity(bean.getCity());
				address.setCounty(bean.getCounty());
				address.setCountyCode(bean.getCountyCode());
				ed_address_detail.setText(address.getProvince()+address.getCity()+address.getCounty()+address.getStreet());
				// The dialog is dismissed from inside the listener once the form is updated.
				addressSelector.dismiss();
		});
		addressSelector.show();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_kmall_address_edit;
	}

	@OnClick(R.id.rl_address_detail)
	public void selectAdr(@NonNull View view) {
		showDialog();
	}

	/**
	 * Asks for confirmation before deleting; only the right button goes on to showInAppMessage,
	 * which sends the request.
	 */
	@OnClick(R.id.tv_delete)
	public void deleteAddress(@NonNull View view) {
		// The dialog is reused, so its texts and listener are set again on every tap.
		if (commonDialog == null){
			commonDialog = new CommonDialog(context);
		}
		commonDialog.setTitle("温馨提示\n是否删除地址！");
		commonDialog.setRightText("确定");
		commonDialog.setLeftText("取消");
		commonDialog.setListener(new CommonDialog.CommonDialogListener() {
			@Override
			public void onLeftClick() {
				commonDialog.dismiss();
			}
			@Override
			public void onRightClick() {
				commonDialog.dismiss();
				showInAppMessage();
			}
		});
		commonDialog.show();
	}

	/**
	 * Checks name, phone and detail in that order and stops at the first failure, showing its
	 * error label, turning its hint red and focusing it; submitAddress runs only when all three
	 * pass.
	 */
	@OnClick(R.id.tv_save)
	public void saveAddress(@NonNull View view) {
		if (Check.isEmpty(ed_name.getText())){
			tv_name_error.setVisibility(View.VISIBLE);
			ed_name.setHintTextColor(ContextCompat.getColor(context, R.color._ed2b2c));
			ed_name.requestFocus();
			return;
		}
		// The phone check counts characters only: "13800138000" (11) passes, while "1380013800"
		// (10) shows the phone error.
		if (Check.isEmpty(ed_mobile.getText()) || ed_mobile.getText().length() != 11){
			tv_phone_error.setVisibility(View.VISIBLE);
			ed_mobile.setHintTextColor(ContextCompat.getColor(context, R.color._ed2b2c));
			ed_mobile.requestFocus();
			return;
		}
		if (Check.isEmpty(ed_address_detail2.getText())){
			tv_detail_error.setVisibility(View.VISIBLE);
			ed_address_detail2.setHintTextColor(ContextCompat.getColor(context, R.color._ed2b2c));
			ed_address_detail2.requestFocus();
			return;
		}
		submitAddress();
	}

}
