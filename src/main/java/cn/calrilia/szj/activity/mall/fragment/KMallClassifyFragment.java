/*
 * Shows a two-pane category browser. initView gives both RecyclerViews adapters built on
 * classifyList and childList, then starts loadClassifies. When the model's callback returns a
 * non-empty list, it is copied into classifyList and bindListeners selects the first entry and
 * routes later left-list taps to selectCategory. selectCategory flips each entry's isSelect flag
 * and refills childList from the chosen entry's children, or shows emptyRl instead. Both search
 * areas open KMallSearchActivity.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.KMallSearchActivity;
import cn.calrilia.szj.adapter.kmall.KMallClassify2Adapter;
import cn.calrilia.szj.adapter.kmall.KMallClassifyAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.kmall.KMallClassifyBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class KMallClassifyFragment extends BaseFragment{
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.ry_left)
    RecyclerView ry_left;
    @BindView(R.id.ry_right)
    RecyclerView ry_right;
    private KMallClassifyAdapter leftAdapter;
    private KMallClassify2Adapter rightAdapter;

    KMallModel model=new KMallModel();
    /**
     * The adapters are built from these same instances in initView, so the code clears and refills
     * them in place and then notifies the adapters.
     */
    ArrayList<KMallClassifyBean> classifyList=new ArrayList<>();
    ArrayList<KMallClassifyBean>childList=new ArrayList<>();

    private void loadClassifies() {
        if(model==null)
            model=new KMallModel();
        model.loadClassifyList(new IModel.AsyncCallBack<BaseResponse<ArrayList<KMallClassifyBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<KMallClassifyBean>> wrapData) {
                // The binding's unbind sets ry_left to null, so a reply that arrives after the
                // view is gone is dropped here.
                if(ry_left==null)
                    return;
                // A null or empty list leaves the previous categories and selection as they were,
                // and onFailure does nothing.
                if(wrapData!=null&&wrapData.getData()!=null&&wrapData.getData().size()>0){
                    classifyList.clear();
                    classifyList.addAll(wrapData.getData());
                    bindListeners();
                }
            }

            @Override
            public void onError(BaseResponse data, String des, int requestCode) {

            }
        });
    }

    private void bindListeners() {
        // This runs only after the size check in onSuccess, so index 0 always exists here.
        selectCategory(0);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int key) {
                // key is the tapped position in the left list and is used directly as an index
                // into classifyList.
                selectCategory(key);
            }
        });
    }

    // Marks the chosen category as selected and shows its children in the right list
    private void selectCategory( int key) {
        if(key<classifyList.size()){
            // Exactly one entry ends with isSelect 1; for example, with three categories and key 1
            // the flags become 0, 1, 0.
            for (int i=0;i<classifyList.size();i++){
                if(i==key)
                    classifyList.get(i).setIsSelect(1);
                else
                    classifyList.get(i).setIsSelect(0);
                leftAdapter.notifyDataSetChanged();
            }
        }
        // With null or empty children, ry_right is hidden and emptyRl is shown, and childList
        // keeps its old contents.
        if(classifyList.get(key)!=null&&classifyList.get(key).getChildren()!=null&&classifyList.get(key).getChildren().size()>0){
                ry_right.setVisibility(View.VISIBLE);
                emptyRl.setVisibility(View.GONE);
                childList.clear();
                childList.addAll(classifyList.get(key).getChildren());
                rightAdapter.notifyDataSetChanged();
        }else {
            emptyRl.setVisibility(View.VISIBLE);
            ry_right.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ry_left.setLayoutManager(new LinearLayoutManager(getContext()));
        ry_right.setLayoutManager(new LinearLayoutManager(getContext()));
      
        // Adapters exist before loadClassifies runs, so bindListeners and selectCategory can use
        // them without null checks.
        leftAdapter =new KMallClassifyAdapter(classifyList);
        rightAdapter=new KMallClassify2Adapter(childList);
        ry_left.setAdapter(leftAdapter);
        ry_right.setAdapter(rightAdapter);

        loadClassifies();
    }

    @OnClick(R.id.ll_search)
    public void toSearch(View view){
        openActivity(KMallSearchActivity.class);
    }

    /**
     * Both search areas lead to the same screen.
     */
    @OnClick(R.id.rl_search)
    public void toSearch2(View view){
        openActivity(KMallSearchActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kmall_classify;
    }
}
