/*
 * Shows industry categories as a vertical list in which each row carries its category name and a
 * nested grid of that category's child entries. getItemCount and onBindViewHolder both read from
 * the single CompanyIndustryBean given to the constructor. Each bind builds a fresh three-column
 * IndustryChildAdapter from that row's children list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.CompanyIndustryBean;

public class CompanyIndustryAdapter extends RecyclerView.Adapter {

    private Context context;
    private CompanyIndustryBean industry;

    public CompanyIndustryAdapter(FragmentActivity context, CompanyIndustryBean industry) {
        this.context = context;
        this.industry = industry;
    }

    @Override
    public int getItemCount() {
        // A null bean means zero rows, so onBindViewHolder is never asked for a position and never
        // dereferences it.
        if (industry != null) {
            return industry.getData().size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        IndustryViewHolder viewHolder = (IndustryViewHolder) holder;
        viewHolder.className.setText(industry.getData().get(i).getClass_name());
        // The layout manager and child adapter are replaced on every bind, so a recycled row drops
        // the previous category's children before showing the new ones.
        viewHolder.childList.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        IndustryChildAdapter childAdapter = new IndustryChildAdapter(context, industry.getData().get(i).getChildren_list());
        viewHolder.childList.setAdapter(childAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_industry_choose_item, parent, false);
        IndustryViewHolder viewHolder = new IndustryViewHolder(view);
        return viewHolder;
    }

    class IndustryViewHolder extends RecyclerView.ViewHolder {
        TextView className;
        RecyclerView childList;

        public IndustryViewHolder(@NonNull View itemView) {
            super(itemView);
            className = itemView.findViewById(R.id.class_name);
            childList = itemView.findViewById(R.id.child_list);
        }
    }
}
