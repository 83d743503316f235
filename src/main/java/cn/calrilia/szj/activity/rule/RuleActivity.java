/*
 * Shows a rule text page: the presenter comes from RulePresenter, the base class inflates
 * activity_rula, and initView renders the HTML passed in the "content" intent extra into
 * contentTv.
 */
package cn.calrilia.szj.activity.rule;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.mvp.server.wallet.contract.RuleContract;
import cn.calrilia.szj.mvp.server.wallet.presenter.RulePresenter;

public class RuleActivity extends BaseActivity<RuleContract.Presenter, String> implements RuleContract.View {

    @BindView(R.id.contentTv)
    TextView contentTv;

    @Override
    public RuleContract.Presenter getPresenter() {
        return new RulePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rula;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.rule_title);  //设置界面标题

        String content = getIntent().getStringExtra("content");
        // A missing or empty extra leaves the text view as the layout defines it.
        if(content != null && !content.equals("")){
            contentTv.setText(Html.fromHtml(content));
        }
    }
}
