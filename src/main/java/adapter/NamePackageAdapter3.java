/*
 * Fills a list of DataDTO packages for CompanyNamePackageActivity, each row labelled with the
 * package name plus namesNum and 个名字. Any part of the name from the first ASCII "(" onward is
 * dropped first. A tap calls the activity's setText with the tapped row's index and leaves the
 * response to the activity.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyNamePackageActivity;
import com.veldara.company.bean.MasterCompanyPackage;

import java.util.List;

/**
 * 套餐列表
 */
public class NamePackageAdapter3 extends RecyclerView.Adapter {
    private CompanyNamePackageActivity activity;
    private List<MasterCompanyPackage.DataDTO> packages;

    public NamePackageAdapter3(CompanyNamePackageActivity activity, List<MasterCompanyPackage.DataDTO> packages) {
        this.activity = activity;
        this.packages = packages;
    }

    @Override
    public int getItemCount() {
        return packages !=null ? packages.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NamePackageAdapter3.NamePackageHolder viewHolder = (NamePackageAdapter3.NamePackageHolder) holder;
        // indexOf finds the first "(", so "Basic(x)(y)" with namesNum 3 gives "Basic3个名字". A
        // full-width "（" does not match and stays in the label.
        if (packages.get(position).name.contains("(")){
            viewHolder.nameView.setText(packages.get(position).name.substring(0,packages.get(position).name.indexOf("(")) + packages.get(position).namesNum + "个名字");
        }else {
            // When there is no "(", the name and the count are joined directly, so "Basic" and 3
            // give "Basic3个名字".
            viewHolder.nameView.setText(packages.get(position).name + packages.get(position).namesNum + "个名字");
        }

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is the bound position, captured in the listener.
                activity.setText(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.company_layout_name_provider_item_2, parent,
                false);
        return new NamePackageAdapter3.NamePackageHolder(view);
    }

    /**
     * Holds the row's layout and title views, looked up once at inflation.
     */
    class NamePackageHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        RelativeLayout layout;
        public NamePackageHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.packageTitle);
        }
    }
}
