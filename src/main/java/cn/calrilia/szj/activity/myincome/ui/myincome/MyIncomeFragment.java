/*
 * Shows the user's income screen: onCreateView inflates the data-bound layout and installs its
 * toolbar as the action bar, then onActivityCreated attaches a view model shared with the host
 * activity and asks it for benefit data. The options menu offers a help item that opens a web page
 * in WebsiteActivity, and the toolbar's navigation button closes the host activity.
 */
package cn.calrilia.szj.activity.myincome.ui.myincome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.base.StatisticsBaseFragment;
import cn.calrilia.szj.databinding.MyIncomeFragmentBinding;

@Deprecated
public class MyIncomeFragment extends StatisticsBaseFragment {

    private MyIncomeViewModel viewModel;
    private MyIncomeFragmentBinding binding;

    public static MyIncomeFragment newInstance() {
        return new MyIncomeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to the activity rather than the fragment gives the activity and its fragments
        // the same view model instance, kept across configuration changes.
        viewModel = new ViewModelProvider(getActivity(), factory).get(MyIncomeViewModel.class);
        // binding is non-null here because onCreateView runs before onActivityCreated.
        binding.setViewModel(viewModel);
        // With a lifecycle owner set, the layout's expressions follow LiveData such as the view
        // model's benefit field.
        binding.setLifecycleOwner(this);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        viewModel.requestBenefit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_my_income, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.my_income_fragment, container, false);
        binding.toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        // Without this call, onCreateOptionsMenu is never invoked and the help item does not
        // appear.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            // The help item passes a help article address and the auto_title flag to
            // WebsiteActivity as intent extras.
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://h5.help.example/m/article/15.html");
            bundle.putBoolean("auto_title", true);
            Intent intent = new Intent(getContext(), WebSiteActivity.class);
            intent.putExtras(bundle);

            getContext().startActivity(intent);

        }
        return true;
    }
}
