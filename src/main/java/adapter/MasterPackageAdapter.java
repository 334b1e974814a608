/*
 * Lists the name packages for MasterCompanyNameActivity2 as clickable rectangles. Each shows the
 * package name (cut at its first "(") followed by the package's name count and 个名字. A tap sends
 * the row's position back to the activity's setText. The activity serves as both the inflation
 * context and the click target.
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
import com.veldara.company.activity.MasterCompanyNameActivity2;
import com.veldara.company.bean.MasterCompanyPackage;

import java.util.List;

public class MasterPackageAdapter extends RecyclerView.Adapter {

    private List<MasterCompanyPackage.DataDTO> packageList;
    private MasterCompanyNameActivity2 activity;

    public MasterPackageAdapter(MasterCompanyNameActivity2 activity, List<MasterCompanyPackage.DataDTO> packageList) {
        this.activity = activity;
        this.packageList = packageList;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        if (packageList != null) {
            return packageList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MasterPackageViewHolder viewHolder = (MasterPackageViewHolder) holder;

        // The name is cut at the first "(", so "Gold(3 years)" with namesNum 20 shows Gold20个名字.
        // Without a "(" the full name is used. A null name throws here.
        if (packageList.get(position).name.contains("(")) {
            viewHolder.nameText.setText(packageList.get(position).name.substring(0, packageList.get(position).name.indexOf("(")) + packageList.get(position).namesNum + "个名字");
        } else {
            viewHolder.nameText.setText(packageList.get(position).name + packageList.get(position).namesNum + "个名字");
        }

        // The position is captured at bind time and passed to the activity, which then looks up
        // the package itself.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.setText(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The activity is the context, so rows inflate with its theme.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_name_package_rect, parent, false);
        return new MasterPackageViewHolder(view);
    }

    class MasterPackageViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        TextView nameText;

        public MasterPackageViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.item_container);
            nameText = itemView.findViewById(R.id.text1);
        }
    }
}
