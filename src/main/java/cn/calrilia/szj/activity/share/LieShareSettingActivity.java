/*
 * Shows the user's nodes with one switch that turns sharing on or off for all of them at once.
 * Server data arrives in showData, which refills the shared node list, sets the switch from it
 * without firing its listener, and refreshes the adapter that displays that same list. Toggling
 * the switch builds one request body per node and share type. submitShareSettings then sends them
 * all at once and, when every request has ended, fetches the settings again so the list and switch
 * match the server.
 */
package cn.calrilia.szj.activity.share;

import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.me.LieShareSettingAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.bean.lieShare.NodeShareBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.mvp.server.me.contract.LieShareSettingContract;
import cn.calrilia.szj.mvp.server.me.model.LieShareSettingModel;
import cn.calrilia.szj.mvp.server.me.presenter.LieShareSettingPresenter;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.FullyLinearLayoutManager;

import com.suke.widget.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class LieShareSettingActivity extends BaseActivity<LieShareSettingContract.Presenter, AllNodeShareBean>
        implements LieShareSettingContract.View {
    protected HttpService httpService = HttpClient.getInstance().getHttpService();
    @BindView(R.id.swb_list)
    SwitchButton swbList;
    @BindView(R.id.rv_nodes)
    RecyclerView rvNodes;

    /**
     * Handed to the adapter by reference in initView, so it must be refilled in place, never
     * replaced, for the adapter to see new data.
     */
    ArrayList<NodeShareBean> nodeShareList = new ArrayList<>();
    LieShareSettingAdapter adapter;

    /**
     * Rebuilt on every switch change; submitShareSettings only reads it, so it must be filled
     * before that call.
     */
    ArrayList<RequestBody> requestBodies = new ArrayList<>();
    private final CompositeDisposable shareDisposables = new CompositeDisposable();
    /**
     * Attached only by setSwitchCheckedSilently, so toggles send nothing until a load with at
     * least one node has happened. Every node gets a shareType 2 body, plus a shareType 1 body
     * only when its disk is above zero; operate is 1 for on and 0 for off. For example, three
     * nodes of which two have disk give five requests.
     */
    SwitchButton.OnCheckedChangeListener checkedListener = (view, isChecked) -> {
        requestBodies.clear();
        // The blocking dialog appears only for more than 30 nodes, though hideLoading runs after
        // every batch.
        if (nodeShareList.size() > 30) {
            showLoadingResCancelable(R.string.option_ing, false);
        }
        for (int i = 0; i < nodeShareList.size(); i++) {
            if (nodeShareList.get(i).getDisk() > 0) {
                ArrayMap<String, Object> params = new ArrayMap<>(16);
                params.put("nodeId", nodeShareList.get(i).getNodeId());
                params.put("operate", isChecked ? 1 : 0);
                params.put("shareType", 1);
                requestBodies.add(RequestBodyUtils.toRequestBody(params));
            }

            ArrayMap<String, Object> params = new ArrayMap<>(16);
            params.put("nodeId", nodeShareList.get(i).getNodeId());
            params.put("operate", isChecked ? 1 : 0);
            params.put("shareType", 2);
            requestBodies.add(RequestBodyUtils.toRequestBody(params));

        }
        submitShareSettings();
    };

    /**
     * Detaches the listener while the state is set from server data, so a programmatic change does
     * not send requests that would trigger a reload and another showData.
     */
    private void setSwitchCheckedSilently(boolean checked) {
        swbList.setOnCheckedChangeListener(null);
        swbList.setChecked(checked);
        swbList.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Sends all pending share requests and reloads the settings once they finish.
     */
    public void submitShareSettings() {
        // With no bodies, nothing is sent and no reload happens.
        if (requestBodies.size() == 0) {
            return;
        }
        // Each body gets its own fresh model call; the raw array is needed because generic arrays
        // cannot be created.
        Observable[] observables = new Observable[requestBodies.size()];
        for (int i = 0; i < requestBodies.size(); i++) {
            observables[i] = new LieShareSettingModel().requestSettingObservable(requestBodies.get(i));
        }
        // mergeArrayDelayError subscribes to every request together and holds back any error until
        // all have ended, so the reload runs once after the whole batch, not after the first
        // failure; individual responses in onNext are ignored.
        Observable.mergeArrayDelayError(observables).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        shareDisposables.add(d);

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                    }

                    // Failure takes the same path as success, reloading so the UI shows what the
                    // server actually stored.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        presenter.requestShareSettings();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        presenter.requestShareSettings();
                    }
                });

    }


    public void reloadData() {
        presenter.requestShareSettings();
    }

    @Override
    protected void onDestroy() {
        shareDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.me_share_lie);
        presenter.requestShareSettings();
        rvNodes.setLayoutManager(new FullyLinearLayoutManager(this));
        adapter = new LieShareSettingAdapter(nodeShareList);
        rvNodes.setAdapter(adapter);
    }

    @Override
    public void showData(AllNodeShareBean serverData) {
        // A null response leaves the list, switch and adapter untouched.
        if (serverData == null) {
            return;
        }
        nodeShareList.clear();
        nodeShareList.addAll(serverData.getUserNodeShareList());
        swbList.setEnableEffect(false);
        // The switch is on when any online node shares its disk or stream
        for (int i = 0; i < nodeShareList.size(); i++) {
            if (nodeShareList.get(i).getIsOnline() == 1
                    && ((nodeShareList.get(i).getShareDisk() == 1 && nodeShareList.get(i).getDisk() > 0)
                    || nodeShareList.get(i).getShareStream() == 1)) {

                setSwitchCheckedSilently(true);
                break;
            }
            // Reached only when no node, the last included, matched above, so this always ends by
            // turning the switch off; with an empty list neither branch runs and the switch keeps
            // its previous state.
            if (i == nodeShareList.size() - 1) {
                if (nodeShareList.get(i).getIsOnline() == 1) {
                    if ((nodeShareList.get(i).getShareDisk() == 1 && nodeShareList.get(i).getDisk() > 0)
                            || nodeShareList.get(i).getShareStream() == 1) {
                        setSwitchCheckedSilently(true);
                    } else {
                        setSwitchCheckedSilently(false);
                    }
                } else {
                    setSwitchCheckedSilently(false);
                }
                break;
            }
        }
        // Needed after every load because the list was changed in place.
        adapter.notifyDataSetChanged();

    }


    @Override
    public LieShareSettingContract.Presenter getPresenter() {
        return new LieShareSettingPresenter();
    }

    @Override
    public void showError(BaseResponse baseResponse, String errorMsg, int code) {
        super.showError(baseResponse, errorMsg, code);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lie_share_setting;
    }
}
