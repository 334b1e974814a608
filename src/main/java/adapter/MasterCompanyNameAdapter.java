/*
 * Shows the name groups of a MasterCompanyPackage as a list whose rows read as the group name
 * followed by its name count. A tapped row is reported back by index to the owning
 * MasterCompanyNameActivity through its setText method. The activity serves both as the inflater
 * context and as the click target.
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
import com.veldara.company.activity.MasterCompanyNameActivity;
import com.veldara.company.bean.MasterCompanyPackage;

import java.util.List;

public class MasterCompanyNameAdapter extends RecyclerView.Adapter {

    private MasterCompanyNameActivity activity;
    private List<MasterCompanyPackage.DataDTO> names;

    public MasterCompanyNameAdapter(MasterCompanyNameActivity activity, List<MasterCompanyPackage.DataDTO> names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public int getItemCount() {
        // Without a list there are no rows.
        if (names != null) {
            return names.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MasterNameViewHolder viewHolder = (MasterNameViewHolder) holder;
        // A name with a bracketed suffix is cut at its first "(", so "Alpha(x)" with namesNum 5
        // displays as "Alpha5个名字"; names without "(" are shown whole before the count.
        if (names.get(position).name.contains("(")) {
            viewHolder.nameText.setText(names.get(position).name.substring(0, names.get(position).name.indexOf("(")) + names.get(position).namesNum + "个名字");
        } else {
            viewHolder.nameText.setText(names.get(position).name + names.get(position).namesNum + "个名字");
        }
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position captured at bind time is sent to the activity, not the DTO
                // itself.
                activity.setText(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.master_name_window_item, parent, false);
        MasterNameViewHolder viewHolder = new MasterNameViewHolder(view);
        return viewHolder;
    }

    class MasterNameViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView nameText;

        public MasterNameViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.master_name_container);
            nameText = itemView.findViewById(R.id.name);
        }
    }
}
