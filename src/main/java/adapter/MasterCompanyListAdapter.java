/*
 * Lists a master's company-name orders from masterCompanyList.data, reading its public fields
 * directly. Each row shows the package name, the industry and location (company values, or shop
 * values when no company industry is given), the id, the birth date, the boss and contact fields,
 * and the update time. The three boss sections appear only when a boss name is present. The detail
 * button starts MasterNameSuccessActivity from the stored context.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.MasterNameSuccessActivity;
import com.veldara.company.bean.MasterCompanyListBean;

public class MasterCompanyListAdapter extends RecyclerView.Adapter {

    private Context context;
    private MasterCompanyListBean masterCompanyList;

    public MasterCompanyListAdapter(Context context, MasterCompanyListBean masterCompanyList) {
        this.context = context;
        this.masterCompanyList = masterCompanyList;
    }

    @Override
    public int getItemCount() {
        if (masterCompanyList != null) {
            // A null bean gives zero rows. A non-null bean is expected to hold a non-null data
            // list.
            return masterCompanyList.data.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MasterCompanyViewHolder viewHolder = (MasterCompanyViewHolder) holder;

        // The intent carries no extras, so every row's button opens the same screen, whatever
        // entry the row shows.
        viewHolder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MasterNameSuccessActivity.class));
            }
        });

        // A boss name that is neither null nor empty shows all three boss sections; otherwise all
        // three are hidden. Both branches are needed because recycled rows keep their previous
        // visibility.
        if (masterCompanyList.data.get(position).bossName != null && !TextUtils.isEmpty(masterCompanyList.data.get(position).bossName)) {
            viewHolder.bossContainer.setVisibility(View.VISIBLE);
            viewHolder.bossNameContainer.setVisibility(View.VISIBLE);
            viewHolder.bossAddressContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bossContainer.setVisibility(View.GONE);
            viewHolder.bossNameContainer.setVisibility(View.GONE);
            viewHolder.bossAddressContainer.setVisibility(View.GONE);
        }

        viewHolder.companyNameText.setText(masterCompanyList.data.get(position).packageName);
        // An empty or null companyLine falls back to shopLine.
        if (!TextUtils.isEmpty(masterCompanyList.data.get(position).companyLine)) {
            viewHolder.lineText.setText(masterCompanyList.data.get(position).companyLine);
        } else {
            viewHolder.lineText.setText(masterCompanyList.data.get(position).shopLine);
        }
        // The location also tests companyLine, not companyLocation, so the industry and the
        // location always come from the same source. A row with a companyLine shows
        // companyLocation even when that location is empty.
        if (!TextUtils.isEmpty(masterCompanyList.data.get(position).companyLine)) {
            viewHolder.locationText.setText(masterCompanyList.data.get(position).companyLocation);
        } else {
            viewHolder.locationText.setText(masterCompanyList.data.get(position).shopLocation);
        }
        viewHolder.idText.setText(masterCompanyList.data.get(position).id);
        // dateType 1 gives the 公历 prefix, and any other value gives 农历. A space separates the
        // prefix from the date.
        if (masterCompanyList.data.get(position).dateType == 1){
            viewHolder.birthDateText.setText("公历 " + masterCompanyList.data.get(position).birthDate);
        } else {
            viewHolder.birthDateText.setText("农历 " + masterCompanyList.data.get(position).birthDate);
        }
        // The boss fields are filled even when their sections are hidden, so a row shows the right
        // text if it becomes visible later.
        viewHolder.bossNameText.setText(masterCompanyList.data.get(position).bossName);
        viewHolder.birthAddressText.setText(masterCompanyList.data.get(position).birthAddress);
        viewHolder.mobileText.setText(masterCompanyList.data.get(position).mobile);
        viewHolder.updateTimeText.setText(masterCompanyList.data.get(position).updateTime);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_master_company_list, parent, false);
        return new MasterCompanyViewHolder(view);
    }

    /**
     * The holder is static, so it holds no reference to the adapter. Every view it needs comes
     * from itemView.
     */
    static class MasterCompanyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout bossContainer;
        LinearLayout bossNameContainer;
        LinearLayout bossAddressContainer;
        TextView detailButton;
        TextView companyNameText;
        TextView idText;
        TextView birthDateText;
        TextView bossNameText;
        TextView birthAddressText;
        TextView mobileText;
        TextView updateTimeText;
        TextView lineText;
        TextView locationText;

        public MasterCompanyViewHolder(@NonNull View itemView) {
            super(itemView);

            bossAddressContainer = itemView.findViewById(R.id.ll_boss_address);
            bossNameContainer = itemView.findViewById(R.id.ll_boss_name);
            bossContainer = itemView.findViewById(R.id.ll_boss);
            detailButton = itemView.findViewById(R.id.detail_button);
            companyNameText = itemView.findViewById(R.id.text7);
            idText = itemView.findViewById(R.id.text6);
            birthDateText = itemView.findViewById(R.id.text16);
            bossNameText = itemView.findViewById(R.id.text14);
            birthAddressText = itemView.findViewById(R.id.text15);
            mobileText = itemView.findViewById(R.id.text5);
            updateTimeText = itemView.findViewById(R.id.text19);
            lineText = itemView.findViewById(R.id.text9);
            locationText = itemView.findViewById(R.id.text13);
        }
    }
}
