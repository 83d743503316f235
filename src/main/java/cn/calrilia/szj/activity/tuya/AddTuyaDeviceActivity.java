/*
 * Adds a Tuya smart device to the user's home and room by running one of several SDK pairing
 * flows: Wi-Fi EZ, Wi-Fi AP, ZigBee gateway, ZigBee sub-device and Bluetooth. On resume it
 * resolves the home id and obtains an activator token, re-logging in if that fails, and only then
 * wires up the mode buttons, so no flow can start without a token. Each mode button confirms
 * through a dialog and then starts its flow. Automatic mode (connectMode 0) chains them: EZ, then
 * AP, then gateway, then sub-device, then a BLE scan, each starting when the previous one reports
 * an error. The current activator, mesh search and BLE scan are shared state that is stopped
 * before a restart, before opening Wi-Fi settings and on destroy.
 */
package cn.calrilia.szj.activity.tuya;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.zxing.TuyaScanQRCodeActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.mvp.server.tuya.TuyaModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.util.TuyaUtils;
import cn.calrilia.szj.util.WifiUtil;
import cn.calrilia.szj.widget.DiffuseView;
import cn.calrilia.szj.widget.dialog.CommonDialog;
import cn.calrilia.szj.widget.tickView.TickView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshSearch;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshSearchListener;
import com.tuya.smart.android.blemesh.bean.SearchDeviceBean;
import com.tuya.smart.android.blemesh.builder.SearchBuilder;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AddTuyaDeviceActivity extends BaseActivity {
	/**
	 * Request code for TuyaWifiSettingActivity; onActivityResult acts only on a RESULT_OK reply
	 * carrying this code.
	 */
	public static final int REQUEST_CODE_WIFI = 33;
	@BindView(R.id.diffuseView) DiffuseView diffuseView;
	@BindView(R.id.cancel_tv) TextView cancel_tv;
	@BindView(R.id.tipIv) ImageView tipIv;
	@BindView(R.id.restartTv) TextView restartTv;
	@BindView(R.id.wifiTv) TextView wifiTv;
	@BindView(R.id.choose_rl) RelativeLayout choose_rl;
	/**
	 * tk1, tk2 and tk3 mirror location, Wi-Fi connection and Bluetooth state in that order;
	 * initView disables them, so only checkLocationPermission and networkReceiver change them.
	 */
	@BindView(R.id.tk1) TickView tk1;
	@BindView(R.id.tk2) TickView tk2;
	@BindView(R.id.tk3) TickView tk3;
	@BindView(R.id.chooseLl) LinearLayout chooseLl;
	@BindView(R.id.matchRl) RelativeLayout matchRl;
	@BindView(R.id.searchTv) TextView searchTv;
	@BindView(R.id.ez_tv) TextView ez_tv;
	@BindView(R.id.ap_tv) TextView ap_tv;
	@BindView(R.id.zigbee_tv) TextView zigbee_tv;
	@BindView(R.id.zigbee_sub_tv) TextView zigbee_sub_tv;
	@BindView(R.id.blue_tv) TextView blue_tv;
	@BindView(R.id.auto_tv) TextView auto_tv;
	@BindView(R.id.tv1) TextView tv1;
	@BindView(R.id.tv2) TextView tv2;
	/**
	 * Confirmation dialog shared by all mode buttons; showCommonDialog reuses this one instance.
	 */
	CommonDialog dialog;

	/**
	 * initView seeds this from MyApplication, and ensureHomeId replaces a value of 0 or less with
	 * the id from the family-home request.
	 */
	private long homeId;
	/**
	 * Null until setup finishes, which makes onResume run the setup chain again.
	 */
	private String token;
	private Context context;
	/**
	 * Room the new device is added to, from the tuya_room_id extra, 0 when absent.
	 */
	private long roomId;
	/**
	 * When non-empty, bindModeListeners offers gateway pairing at once and a paired gateway is
	 * then bound to this node.
	 */
	private String nodeId;
	/**
	 * Gateway device id that startSubDeviceActivator pairs under; set by onHomeLoaded.
	 */
	private String subDeviceId;
	/**
	 * Sent in the EZ, AP and BLE Wi-Fi flows; stays empty until TuyaWifiSettingActivity returns a
	 * password.
	 */
	private String wifiPassword = "";
	/**
	 * The running EZ, AP, gateway or sub-device activator; each new flow replaces it, and restart, toWifi,
	 * resetConfigState and onDestroy stop it.
	 */
	ITuyaActivator activator;
	ITuyaBlueMeshSearch blueMeshSearch;
	private boolean needLoginSet;
	private int connectMode; // 0自动,1 ez, 2 ap ,3 zigbee/数字家，4 zigbee子设备，5 blue
	/**
	 * Cleared only when the user starts a Wi-Fi-only search from the chooser; the automatic
	 * fallbacks then end in the timeout message instead of a BLE scan.
	 */
	private boolean useBleScan = true;


	/**
	 * Runs AP pairing with the current SSID, the stored password and token and a timeout value of
	 * 60. An error in automatic mode moves on to the gateway flow; in any other mode it shows the
	 * timeout message.
	 */
	final void showInAppMessage() {
		restartTv.setVisibility(View.GONE);
		String password = wifiPassword;
		activator = TuyaHomeSdk.getActivatorInstance().newActivator(TuyaUtils.buildApActivator(token,
				WiFiUtil.getCurrentSSID(context), password, 60, context,
				new ITuyaSmartActivatorListener() {
				    @Override
				    public void onError(String errorCode, String errorMsg) {
						// The matchRl and tv1 checks make a callback that arrives after the bound
						// views are gone return without touching them.
						if (matchRl == null) return;
						if (tv1 == null) return;
						if (connectMode == 0) {
							startGatewayActivator();
						} else {
							showSearchTimeout();
						}
					}

					@Override
					public void onStep(String s, Object o) {
						if (matchRl == null) return;
					}

					@Override
					public void onActiveSuccess(DeviceBean devResp) {
						if (matchRl == null) return;
						// finish runs here at once; addDeviceToRoom also calls finish when its own
						// request answers.
						addDeviceToRoom(devResp);
						finish();
					}
				}));
		activator.start();
	}

	/**
	 * Scans for one Bluetooth device for up to 60000 ms. A result stops the scan and its config
	 * type picks the flow: "config_type_single" pairs over BLE alone, while "config_type_wifi"
	 * also hands over Wi-Fi credentials. Any other type leaves the screen waiting with the scan
	 * stopped, and a null result counts as a timeout.
	 */
	final void startBleScan() {
		restartTv.setVisibility(View.GONE);
		final TyBleScanResponse tyBleScanResponse = new TyBleScanResponse() {
			@Override
			public void onResult(ScanDeviceBean scanDeviceBean) {
				if (matchRl == null) return;
				TuyaHomeSdk.getBleOperator().stopLeScan();
				if (scanDeviceBean == null) {
					showSearchTimeout();
					return;
				}
				if (scanDeviceBean.getConfigType().equals("config_type_single")) {
					if (tv1 == null) return;
					startBleConfig2(scanDeviceBean.getUuid());
				} else if (scanDeviceBean.getConfigType().equals("config_type_wifi")) {
					if (tv1 == null) return;
					startBleWifiConfig(scanDeviceBean.getUuid());
				}
			}
		};
		TuyaHomeSdk.getBleOperator().startLeScan(60000, ScanType.SINGLE, tyBleScanResponse);
	}

	/**
	 * Searches for Bluetooth mesh devices advertising the single service UUID in filters, with a
	 * timeout value of 100. Both listener callbacks are empty, and the search is kept in
	 * blueMeshSearch so the shared stop calls can end it.
	 */
	private void startBlueMeshSearch() {
		ITuyaBlueMeshSearchListener searchListener = new ITuyaBlueMeshSearchListener() {
			@Override
			public void onSearched(SearchDeviceBean searchDeviceBean) {
			}

			@Override
			public void onSearchFinish() {
			}
		};
		UUID[] filters = new UUID[]{
				UUID.fromString("00001827-0000-1000-8000-00805f9b34fb"),
		};
		SearchBuilder searchBuilder = new SearchBuilder()
				.setServiceUUIDs(filters)
				.setTimeOut(100)
				.setTuyaBlueMeshSearchListener(searchListener)
				.build();

		blueMeshSearch = TuyaHomeSdk.getTuyaBlueMeshConfig().newTuyaBlueMeshSearch(searchBuilder);
		blueMeshSearch.startSearch();
	}

	/**
	 * EZ pairing, the first step of automatic mode, built with newMultiActivator from the current
	 * SSID, stored password and token; an error in automatic mode moves on to AP pairing.
	 */
	final void startMultiActivator() {
		restartTv.setVisibility(View.GONE);
		activator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(TuyaUtils.buildEzActivator(token,
				WiFiUtil.getCurrentSSID(context), wifiPassword, 60, context,
				new ITuyaSmartActivatorListener() {
					@Override
					public void onError(String errorCode, String errorMsg) {
						if (matchRl == null) return;
						if (tv1 == null) return;
						if (connectMode == 0) {
							showInAppMessage();
						} else {
							showSearchTimeout();
						}
					}

					@Override
					public void onStep(String s, Object o) {
						if (matchRl == null) return;
					}

					@Override
					public void onActiveSuccess(DeviceBean devResp) {
						if (matchRl == null) return;
						addDeviceToRoom(devResp);
						finish();
					}
				}
		));
		activator.start();
	}

	/**
	 * Restarts the flow for the current connectMode and then restores the searching look; the
	 * restart button and the Wi-Fi settings result both use it. Mode 4 goes through
	 * loadHomeDetail, so it looks for sub-devices under an online gateway.
	 */
	private void dispatchConnectMode() {
		switch (connectMode) {
			case 0:
				checkLocationPermission();
				break;
			case 1:
				startMultiActivator();
				break;
			case 2:
				showInAppMessage();
				break;
			case 3:
				startGatewayActivator();
				break;
			case 4:
				loadHomeDetail();
				break;
			case 5:
				startBleScan();
				break;
		}
		showConfiguringState();
	}

	/**
	 * Requests location permission and, once it is granted, reads location, Wi-Fi and Bluetooth
	 * state into the tick views before choosing how to proceed.
	 */
	final void checkLocationPermission() {
		PermissionUtils.permission("LOCATION")
				.callback(new PermissionUtils.SimpleCallback() {
					@Override
					@SuppressLint({"HardwareIds", "MissingPermission"})
					public void onGranted() {
						final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
						if (bluetoothAdapter != null) {
							if (bluetoothAdapter.isEnabled()) {
								tk3.setChecked(true);
							} else {
								tk3.setChecked(false);
							}
						}
						if (NetWorkUtils.isWifiConnected(context)) {
							tk2.setChecked(true);
						} else {
							tk2.setChecked(false);
						}
						if (WifiUtil.isLocationEnabled(context)) {
							tk1.setChecked(true);
						} else {
							tk1.setChecked(false);
						}
						// Pairs straight away only when all three are on and the chooser is
						// hidden; if anything is missing it shows the chooser, whose search button
						// decides the flow.
						if (tk1.isChecked() && tk2.isChecked() && tk3.isChecked() && chooseLl.getVisibility() == View.GONE) {
							chooseLl.setVisibility(View.GONE);
							matchRl.setVisibility(View.VISIBLE);
							// Fetches a fresh token instead of reusing the stored one, stores it
							// and starts EZ pairing; a failure shows the timeout message.
							TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
								@Override
								public void onSuccess(String token) {
									if (matchRl == null) return;
									AddTuyaDeviceActivity.this.token = token;
									startMultiActivator();
								}

								@Override
								public void onFailure(String errorCode, String errorMsg) {
									if (matchRl == null) return;
									showSearchTimeout();
								}
							});

						} else {
							chooseLl.setVisibility(View.VISIBLE);
							matchRl.setVisibility(View.GONE);
							// Location must be on. Wi-Fi plus Bluetooth runs EZ, Bluetooth alone a
							// BLE scan, and Wi-Fi alone EZ with the BLE fallback disabled; with
							// neither, the panel switches but nothing starts.
							searchTv.setOnClickListener(v -> {
								if (tk1.isChecked()) {
									chooseLl.setVisibility(View.GONE);
									matchRl.setVisibility(View.VISIBLE);
									if (tk2.isChecked() && tk3.isChecked()) {
										startMultiActivator();
									} else if (!tk2.isChecked() && tk3.isChecked()) {
										startBleScan();
									} else if (tk2.isChecked() && !tk3.isChecked()) {
										useBleScan = false;
										startMultiActivator();
									}
								} else {
									ToastUtils.showLong("请开启定位");
								}
							});

						}
					}

					@Override
					public void onDenied() {
						ToastUtils.showLong("请打开相应权限");
					}
				}).request();
	}

	/**
	 * Starts the ripple animation and shows the tip and the Wi-Fi entry while hiding the mode
	 * chooser; resetConfigState does the reverse.
	 */
	final void showConfiguringState() {
		diffuseView.start();
		tipIv.setVisibility(View.VISIBLE);
		wifiTv.setVisibility(View.VISIBLE);
		choose_rl.setVisibility(View.GONE);


	}

	/**
	 * End state of every failed flow: the not-found text plus a restart button. The restart
	 * handler stops the mesh search, activator and BLE scan before dispatchConnectMode, so the new
	 * attempt never runs beside the old one.
	 */
	private void showSearchTimeout() {
		if (tv1 == null) return;
		tv1.setText("搜索超时，未发现设备");
		tv1.setTextColor(ContextCompat.getColor(context, R.color.gray_999));
		tv2.setText("请再次确认配置支持自动识别，并处于配网状态");
		tv2.setTextColor(ContextCompat.getColor(context, R.color.gray_999));
		restartTv.setVisibility(View.VISIBLE);
		restartTv.setOnClickListener(v -> {
			if (blueMeshSearch != null) {
				blueMeshSearch.stopSearch();
			}
			if (activator != null) {
				activator.stop();
			}
			new CenterToast().show("重新开始扫描");
			TuyaHomeSdk.getBleOperator().stopLeScan();
			tv1.setText("相应权限开启时，可自动发现蓝牙/WiFi/Zigbee/有线设备");
			tv1.setTextColor(ContextCompat.getColor(context, R.color.gray_999));
			tv2.setText("请确保设备处于配网状态");
			tv2.setTextColor(ContextCompat.getColor(context, R.color._1AD0CD));
			dispatchConnectMode();
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Stores the returned password, stops and destroys whatever was running, and restarts the
		// current mode so it pairs with the new credentials.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_WIFI) {
			wifiPassword = data.getStringExtra("passwd");
			if (blueMeshSearch != null) {
				blueMeshSearch.stopSearch();
			}
			if (activator != null) {
				activator.stop();
				activator.onDestroy();
			}
			TuyaHomeSdk.getBleOperator().stopLeScan();
			dispatchConnectMode();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the activator, mesh search and BLE scan, clears the need-login listener this screen
		// set and unregisters networkReceiver before the superclass teardown.
		if (activator != null) {
			activator.stop();
			activator.onDestroy();
		}
		if (blueMeshSearch != null) {
			blueMeshSearch.stopSearch();
		}
		TuyaHomeSdk.getBleOperator().stopLeScan();
		if (needLoginSet) {
			TuyaHomeSdk.setOnNeedLoginListener(null);
		}
		unregisterNetworkReceiver();
		super.onDestroy();
	}

	@OnClick(R.id.tipIv)
	public void hideTip() {

		tipIv.setVisibility(View.GONE);
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_tuya_add_device;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitleWithDefaultIcon("添加新设备");
		// Reads nodeId and the room id from the intent and starts the searching animation; tk1 to
		// tk3 are disabled so they only display state.
		nodeId = getIntent().getStringExtra("nodeId");
		context = this;
		// A value of 0 or less here makes ensureHomeId fetch the home id from the server.
		homeId = MyApplication.getInstance().getTuyaHomeId();

		roomId = getIntent().getLongExtra("tuya_room_id", 0);
		tk1.setEnabled(false);
		tk2.setEnabled(false);
		tk3.setEnabled(false);
		diffuseView.start();
		tipIv.setVisibility(View.VISIBLE);
		wifiTv.setVisibility(View.VISIBLE);
		dialog = new CommonDialog(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Setup repeats on every resume until a token exists. The receivers are registered each
		// time, matching the unregister that toWifi performs before leaving for Wi-Fi settings.
		if (null == token) {
			ensureHomeId();
		}
		registerNetworkReceivers();
	}

	// Keeps the bluetooth / wifi / location indicators in sync with the system state
	private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Rechecks all three states whichever registered action arrived; the Bluetooth tick
			// stays unchanged on a device with no adapter.
			final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			if (bluetoothAdapter != null) {
				if (bluetoothAdapter.isEnabled()) {
					tk3.setChecked(true);
				} else {
					tk3.setChecked(false);
				}
			}
			if (NetWorkUtils.isWifiConnected(context)) {
				tk2.setChecked(true);
			} else {
				tk2.setChecked(false);
			}
			if (WifiUtil.isLocationEnabled(context)) {
				tk1.setChecked(true);
			} else {
				tk1.setChecked(false);
			}
		}
	};


	@OnClick(R.id.openQr)
	public void openQr() {
		openActivity(TuyaScanQRCodeActivity.class);
	}

	@OnClick(R.id.wifiTv)
	public void toWifi() {
		// Stops all running pairing and unregisters networkReceiver before opening
		// TuyaWifiSettingActivity. onActivityResult later restarts pairing with the returned
		// password, and onResume registers the receiver again.
		if (activator != null) {
			activator.stop();
			activator.onDestroy();
		}
		if (blueMeshSearch != null) {
			blueMeshSearch.stopSearch();
		}
		TuyaHomeSdk.getBleOperator().stopLeScan();
		unregisterNetworkReceiver();
		tipIv.setVisibility(View.GONE);
		Intent intent = new Intent(this, TuyaWifiSettingActivity.class);
		startActivityForResult(intent, REQUEST_CODE_WIFI);
	}


	/**
	 * Binds a newly paired gateway to nodeId on the server; the screen closes whether the request
	 * succeeds or fails.
	 */
	private void bindNodeDevice(String nodeId, String deviceId) {
		new TuyaModel().bindTuyaNode(nodeId, deviceId, new IModel.AsyncCallBack<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response) {
				finish();
			}

			@Override
			public void onError(BaseResponse response, String msg, int code) {
				finish();
			}
		});
	}

	/**
	 * Configures a BLE device that also needs Wi-Fi by passing ssid, password and token in the
	 * map. Failure shows the timeout message; success adds the device to the room and closes.
	 */
	private void startBleWifiConfig(String uuid) {
		restartTv.setVisibility(View.GONE);
		Map<String, Object> map = new HashMap<>();
		map.put("ssid", WiFiUtil.getCurrentSSID(context));
		map.put("password", wifiPassword);
		map.put("token", token);

		TuyaHomeSdk.getBleManager().startBleConfig(homeId, uuid, map, new ITuyaBleConfigListener() {
			@Override
			public void onFail(String code, String msg, Object handle) {
				if (matchRl == null) return;
				showSearchTimeout();
			}

			@Override
			public void onSuccess(DeviceBean deviceBean) {
				if (matchRl == null) return;
				addDeviceToRoom(deviceBean);

				finish();
			}
		});
	}

	/**
	 * Configures a Bluetooth-only device with no Wi-Fi parameters; failure and success are handled
	 * as in startBleWifiConfig.
	 */
	private void startBleConfig2(String uuid) {
		restartTv.setVisibility(View.GONE);
		TuyaHomeSdk.getBleManager().startBleConfig(homeId, uuid, null, new ITuyaBleConfigListener() {
			@Override
			public void onFail(String code, String msg, Object handle) {
				if (matchRl == null) return;
				showSearchTimeout();
			}

			@Override
			public void onSuccess(DeviceBean deviceBean) {
				if (matchRl == null) return;
				addDeviceToRoom(deviceBean);
				finish();
			}
		});
	}

	/**
	 * Uses the home bean the SDK already holds when there is one and requests the home detail only
	 * otherwise. A request error in automatic mode falls back to a BLE scan unless useBleScan was
	 * cleared.
	 */
	private void loadHomeDetail() {
		restartTv.setVisibility(View.GONE);
		if (TuyaHomeSdk.newHomeInstance(homeId).getHomeBean() != null) {
			onHomeLoaded(TuyaHomeSdk.newHomeInstance(homeId).getHomeBean());
		} else {
			TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
				@Override
				public void onSuccess(HomeBean bean) {
					onHomeLoaded(bean);
				}

				@Override
				public void onError(String errorCode, String errorMsg) {
					if (tv1 == null) return;
					if (connectMode == 0) {
						if (useBleScan) {
							startBleScan();
						} else {
							showSearchTimeout();
						}
					} else {
						showSearchTimeout();
					}
				}
			});
		}

	}

	/**
	 * Pairs sub-devices under the gateway in subDeviceId. On success only addDeviceToRoom runs,
	 * which closes the screen; an error in automatic mode falls back to a BLE scan or the timeout
	 * message.
	 */
	private void startSubDeviceActivator() {
		ITuyaSmartActivatorListener listener = new ITuyaSmartActivatorListener() {
			@Override
			public void onError(String errorCode, String errorMsg) {
				if (matchRl == null) return;
				if (connectMode == 0) {
					if (useBleScan) {
						startBleScan();
					} else {
						showSearchTimeout();
					}
				} else {
					showSearchTimeout();
				}
			}

			@Override
			public void onStep(String s, Object o) {
			}

			@Override
			public void onActiveSuccess(DeviceBean devResp) {
				if (matchRl == null) return;
				addDeviceToRoom(devResp);

			}
		};
		activator = TuyaHomeSdk.getActivatorInstance()
				.newGwSubDevActivator(TuyaUtils.buildGwSubDevActivator(
						subDeviceId, 60, context, listener));
		activator.start();
	}

	/**
	 * Only acts when the dialog is not already showing, so a second tap cannot swap its listener
	 * mid-dialog. The title is the mode name plus a line asking the user to make sure Wi-Fi is
	 * configured.
	 */
	private void showCommonDialog(CommonDialog.CommonDialogListener listener, String tip) {
		if (dialog == null) return;
		if (!dialog.isShowing()) {

			dialog.setTitle(tip + "\n请确保WIFI已经配置成功");
			dialog.setLeftText("已确认");
			dialog.setRightText("去配置");
			dialog.setListener(listener);
			dialog.setCancelable(true);
			dialog.show();
		}
	}

	/**
	 * With no devices in the home, automatic mode goes to a BLE scan or the timeout message, while
	 * an explicit sub-device choice asks the user to bind a ZigBee gateway first and resets the
	 * screen. Otherwise every online ZigBee Wi-Fi gateway starts its own sub-device pairing.
	 * subDeviceId is read as each one starts, so each gateway gets its own id; if none qualifies,
	 * nothing starts.
	 */
	private void onHomeLoaded(HomeBean homeBean) {
		if (tv1 == null) return;
		if (homeBean == null || homeBean.getDeviceList() == null || homeBean.getDeviceList().size() <= 0) {
			if (connectMode == 0) {
				if (useBleScan) {
					startBleScan();
				} else {
					showSearchTimeout();
				}
			} else {
				new CenterToast().show("请先绑定Zigbee网关设备");

				resetConfigState();
			}
		} else {
			for (DeviceBean deviceBean : homeBean.getDeviceList()) {
				if (deviceBean.isZigBeeWifi() && deviceBean.getIsOnline()) {
					subDeviceId = deviceBean.getDevId();
					startSubDeviceActivator();
				}
			}
		}
	}

	/**
	 * Adds the device to roomId, then in both outcomes calls ensurePhoneStateAndAddDevice for the
	 * home and closes the screen, so a room failure never blocks the rest.
	 */
	private void addDeviceToRoom(DeviceBean bean) {
		TuyaHomeSdk.newRoomInstance(roomId).addDevice(bean.getDevId(), new IResultCallback() {
			@Override
			public void onError(String code, String error) {
				if (matchRl == null) return;
				new TuyaUtils(context).ensurePhoneStateAndAddDevice(homeId, bean);
				finish();
			}

			@Override
			public void onSuccess() {
				if (matchRl == null) return;
				new TuyaUtils(context).ensurePhoneStateAndAddDevice(homeId, bean);
				finish();
			}
		});
	}


	/**
	 * Returns the screen to the mode chooser and stops the mesh search, activator and BLE scan.
	 */
	private void resetConfigState() {
		diffuseView.stop();
		tipIv.setVisibility(View.GONE);
		wifiTv.setVisibility(View.GONE);
		choose_rl.setVisibility(View.VISIBLE);
		if (blueMeshSearch != null) {
			blueMeshSearch.stopSearch();
		}
		if (activator != null) {
			activator.stop();
		}
		TuyaHomeSdk.getBleOperator().stopLeScan();
	}

	/**
	 * Runs only once a token exists. Each mode button sets connectMode first, because the
	 * fallbacks and restart read it later, then asks through the dialog. Confirming starts the
	 * flow, and the other choice goes to Wi-Fi settings; the sub-device button skips the dialog.
	 */
	private void bindModeListeners() {
		choose_rl.setVisibility(View.VISIBLE);
		auto_tv.setOnClickListener(v -> {
			connectMode = 0;
			showCommonDialog(new CommonDialog.CommonDialogListener() {
				@Override
				public void onLeftClick() {
					checkLocationPermission();
					showConfiguringState();
					dialog.dismiss();
				}

				@Override
				public void onRightClick() {
					toWifi();
					dialog.dismiss();
				}

			}, "自动添加");
		});
		ez_tv.setOnClickListener(v -> {
			connectMode = 1;
			showCommonDialog(new CommonDialog.CommonDialogListener() {
				@Override
				public void onLeftClick() {
					startMultiActivator();
					showConfiguringState();
					dialog.dismiss();
				}

				@Override
				public void onRightClick() {
					toWifi();
					dialog.dismiss();
				}
			}, "WIFI-EZ");

		});
		ap_tv.setOnClickListener(v -> {
			connectMode = 2;
			showCommonDialog(new CommonDialog.CommonDialogListener() {
				@Override
				public void onLeftClick() {
					showInAppMessage();
					showConfiguringState();
					dialog.dismiss();
				}

				@Override
				public void onRightClick() {
					toWifi();
					dialog.dismiss();
				}
			}, "WIFI-AP");

		});
		zigbee_tv.setOnClickListener(v -> {
			connectMode = 3;
			showCommonDialog(new CommonDialog.CommonDialogListener() {
				@Override
				public void onLeftClick() {
					startGatewayActivator();
					showConfiguringState();
					dialog.dismiss();
				}

				@Override
				public void onRightClick() {
					toWifi();
					dialog.dismiss();
				}
			}, "ZigBee 网关");

		});
		zigbee_sub_tv.setOnClickListener(v -> {
			connectMode = 4;
			loadHomeDetail();
			showConfiguringState();
			dialog.dismiss();
		});
		blue_tv.setOnClickListener(v -> {
			connectMode = 5;
			showCommonDialog(new CommonDialog.CommonDialogListener() {
				@Override
				public void onLeftClick() {
					startBleScan();
					showConfiguringState();
					dialog.dismiss();
				}

				@Override
				public void onRightClick() {
					toWifi();
					dialog.dismiss();
				}
			}, "蓝牙");

		});
		cancel_tv.setOnClickListener(v -> {
			showConfiguringState();
			finish();
		});
		// When a nodeId came in, gateway pairing is offered at once under connectMode 3;
		// startGatewayActivator then binds the paired gateway to that node.
		if (!Check.isEmpty(nodeId)) {
			connectMode = 3;
			showCommonDialog(new CommonDialog.CommonDialogListener() {
				@Override
				public void onLeftClick() {
					startGatewayActivator();
					showConfiguringState();
					dialog.dismiss();
				}

				@Override
				public void onRightClick() {
					toWifi();
					dialog.dismiss();
				}
			}, "数字家");
		}
	}

	/**
	 * Registers an SDK need-login listener that logs out through TuyaUtils on the top activity,
	 * then logs in again whether or not the logout succeeded.
	 */
	private void handleNeedLogin() {
		needLoginSet = true;
		TuyaHomeSdk.setOnNeedLoginListener(context ->
				new TuyaUtils(ActivityUtils.getTopActivity()).logout2(new ILogoutCallback() {
					@Override
					public void onSuccess() {
						if (matchRl == null) return;
						TuyaWrapper.onLogout(context);
						loginTuya();
					}

					@Override
					public void onError(String errorCode, String errorMsg) {
						if (matchRl == null) return;
						loginTuya();
					}
				}));
	}

	final void loginTuya() {
		// Does nothing when the device token or topic name is missing. Otherwise it logs in or
		// registers with country code "86", passing those two values. Success replaces the device
		// token with the Tuya uid and repeats fetchActivatorToken; failure clears the device
		// token, so later calls return early.
		if (MyApplication.getInstance().getDeviceToken() == null || MyApplication.getInstance().getTopicName() == null) {
			return;
		}
		TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", MyApplication.getInstance().getDeviceToken(), MyApplication.getInstance().getTopicName(), new ILoginCallback() {
			@Override
			public void onSuccess(User user) {
				if (matchRl == null) return;
				hideLoading();
				MyApplication.getInstance().setDeviceToken(user.getUid());
				TuyaWrapper.onLogin();
				fetchActivatorToken();
			}

			@Override
			public void onError(String code, String error) {
				if (matchRl == null) return;
				hideLoading();
				MyApplication.getInstance().setDeviceToken(null);
			}
		});
	}


	private void registerNetworkReceivers() {
		// Registers networkReceiver for Bluetooth adapter state, ACL connect and disconnect,
		// connectivity changes and location provider changes; one unregisterReceiver call removes
		// all of them.
		IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");

		IntentFilter intentFilterCONNECTED = new IntentFilter("android.bluetooth.device.action.ACL_CONNECTED");

		IntentFilter intentFilterDISCONNECTED = new IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED");


		registerReceiver(networkReceiver, intentFilter);
		registerReceiver(networkReceiver, intentFilterCONNECTED);
		registerReceiver(networkReceiver, intentFilterDISCONNECTED);

		IntentFilter intentFilterwifonet = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(networkReceiver, intentFilterwifonet);
		IntentFilter intentFilterLocation = new IntentFilter();
		intentFilterLocation.addAction("android.location.PROVIDERS_CHANGED");
		context.registerReceiver(networkReceiver, intentFilterLocation);
	}

	private void unregisterNetworkReceiver() {
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
		}
	}

	private void ensureHomeId() {
		// The loading state stays visible until a token arrives, its request fails or login ends. A
		// missing Tuya home id here leaves it showing; a request error hides it and shows the message.
		showLoading();
		if (homeId > 0) {
			fetchActivatorToken();
		} else {
			new BindHomeNewModel().loadFamilyHome(new IModel.AsyncCallBack<BaseResponse<FamilyHomeBean>>() {
				@Override
				public void onSuccess(BaseResponse<FamilyHomeBean> response) {
					if (matchRl == null) return;
					if (response.getData().getTuyaHomeId() != null) {
						homeId = Long.valueOf(response.getData().getTuyaHomeId());
						fetchActivatorToken();
					}
				}

				@Override
				public void onError(BaseResponse response, String msg, int code) {
					if (matchRl == null) return;
					hideLoading();
					ToastUtils.showLong(msg);
				}
			});
		}
	}
	/**
	 * On success, stores the token, hides loading and wires the mode buttons. On failure it hides
	 * loading, shows the error and registers the need-login handler, whose successful login calls
	 * this method again.
	 */
	private void fetchActivatorToken() {
		TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
			@Override
			public void onSuccess(String token) {
				if (matchRl == null) return;
				hideLoading();
				AddTuyaDeviceActivity.this.token = token;
				bindModeListeners();
			}

			@Override
			public void onFailure(String errorCode, String errorMsg) {
				if (matchRl == null) return;
				hideLoading();
				ToastUtils.showLong(errorMsg);
				handleNeedLogin();
			}
		});
	}

	/**
	 * Requests a fresh token for every gateway attempt. A paired gateway is added to the room and,
	 * when nodeId is set, bound to that node before the screen closes. A token failure or pairing
	 * error in automatic mode moves on to sub-device pairing through loadHomeDetail.
	 */
	final void startGatewayActivator() {
		restartTv.setVisibility(View.GONE);
		TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
			@Override
			public void onSuccess(String token) {
				if (matchRl == null) return;
				activator = TuyaHomeSdk.getActivatorInstance().newGwActivator(TuyaUtils.buildGwActivator(token , 60, context,
						new ITuyaSmartActivatorListener() {
							@Override
							public void onError(String errorCode, String errorMsg) {
								if (matchRl == null) return;
								if (tv1 == null) return;
								if (connectMode == 0) {
									loadHomeDetail();
								} else {
									showSearchTimeout();
								}
							}

							@Override
							public void onStep(String s, Object o) {
								if (matchRl == null) return;
							}

							@Override
							public void onActiveSuccess(DeviceBean devResp) {
								if (matchRl == null) return;
								addDeviceToRoom(devResp);
								if (!Check.isEmpty(nodeId)) {
									bindNodeDevice(nodeId, devResp.getDevId());
								} else {
									finish();
								}
							}
						}));
				activator.start();


			}

			@Override
			public void onFailure(String errorCode, String errorMsg) {
				if (matchRl == null) return;
				if (connectMode == 0) {
					loadHomeDetail();
				} else {
					showSearchTimeout();
				}
			}
		});
	}

}
