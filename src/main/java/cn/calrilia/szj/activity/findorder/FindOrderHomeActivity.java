/*
 * Recovers an order from a typed order number in two steps. First, `queryOrderByCode` checks the
 * number. If that fails, the result screen opens straight away. If it succeeds, `queryOrder(1)`
 * fetches the order details and passes them to `FindOrderResultActivity` under the key "result". A
 * loading indicator stays up from the first request until either path reaches the result screen.
 */
package cn.calrilia.szj.activity.findorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.TaobaoOrderBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.findorder.model.FindOrderModel;
import cn.calrilia.szj.util.CenterToast;

public class FindOrderHomeActivity extends BaseActivity {

    /**
     * Holds the activity itself, so it can be used as the intent context inside the anonymous
     * callbacks, where `this` means the callback.
     */
    private Context context;

    @Override
    protected void initView() {
        super.initView();
        context=this;
        setTitleWithDefaultIcon("订单找回");
        tv_find.setOnClickListener(view -> {
            // An empty field only shows a toast and sends no request. Text made only of spaces has
            // a non-zero length and is still sent.
            if(ed_find.getText().toString().length()==0){
                new CenterToast().show("请输入淘宝订单号");
            }else{
                showLoading();
                FindOrderModel  helpModel = new FindOrderModel();
                helpModel.queryOrderByCode(ed_find.getText().toString(), new IModel.AsyncCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse mode) {
                        // `tv_find` becomes null once the bindings are cleared, so a reply that
                        // arrives after that is ignored instead of touching the views.
                        if(tv_find==null){
                            return;
                        }
                        queryOrder(1);
                    }

                    @Override
                    public void onError(BaseResponse mode, String msg, int code) {
                        if(tv_find==null){
                            return;
                        }
                        queryOrder(0);
                    }
                });
            }
        });
    }

    @BindView(R.id.ed_find)
    EditText ed_find;
    @BindView(R.id.tv_find)
    TextView tv_find;

    /**
     * 查询订单
     */
    void queryOrder(int hasInfo){
        // 0 means the code lookup failed: the result screen opens with no "result" extra. Any
        // other value starts the second request with the same input text.
        if(hasInfo==0){
            hideLoading();
            openActivity(FindOrderResultActivity.class);
        }else{
            FindOrderModel  helpModel = new FindOrderModel();
            helpModel.queryTaobaoOrder(ed_find.getText().toString(), new IModel.AsyncCallBack<BaseResponse<TaobaoOrderBean>>() {
                @Override
                public void onSuccess(BaseResponse<TaobaoOrderBean> mode) {

                    if(tv_find==null){
                        return;
                    }
                    hideLoading();
                    // Only a non-null order is bundled; a successful reply with no data opens the
                    // result screen without the extra, just like a failed request.
                    if(mode.getData()!=null){
                        Bundle b = new Bundle();
                        b.putSerializable("result", mode.getData());
                        Intent intent = new Intent(context, FindOrderResultActivity.class);
                        intent.putExtras(b);
                        startActivity(intent);
                    }else{
                        openActivity(FindOrderResultActivity.class);
                    }


                }

                @Override
                public void onError(BaseResponse mode, String msg, int code) {
                    if(tv_find==null){
                        return;
                    }
                    hideLoading();
                    openActivity(FindOrderResultActivity.class);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_order_home;
    }
}
