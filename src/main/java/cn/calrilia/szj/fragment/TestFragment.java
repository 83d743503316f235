/*
 * Shows a vertical list of fifteen rows, each inflated from item_test, in a RecyclerView taken
 * from fragment_test. onCreateView inflates the layout and stores the RecyclerView.
 * onActivityCreated runs after it and attaches a layout manager and an anonymous adapter, so it
 * depends on recyclerView having been set.
 */
package cn.calrilia.szj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;

public class TestFragment extends Fragment {

    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter(){

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // With attachToRoot false, the row takes its layout params from the RecyclerView,
                // and the RecyclerView adds the row itself.
                View viewById = LayoutInflater.from(getContext()).inflate(R.layout.item_test, parent, false);
                return new MyHolder(viewById);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                // The count is fixed, so positions 0 to 14 always exist.
                return 15;
            }
        });
    }

    /**
     * Holds only the inflated row view. As an inner class, it keeps a reference to the fragment.
     */
    class MyHolder extends RecyclerView.ViewHolder{

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
