/*
 * Binds MasterCompanyListBean entries into cards showing package name, id, industry, location,
 * boss birth details, mobile and update time. The three boss rows are shown or hidden together,
 * depending on whether bossName has text. Industry and location fall back to the shop fields when
 * companyLine is empty. Tapping any card's detail link opens MasterNameSuccessActivity, and no
 * data about that card is passed.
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

import java.util.List;

public class MasterCompanyAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, so its changes appear only after the caller notifies the
     * adapter.
     */
    private final List<MasterCompanyListBean.DataBean> dataList;
    private final Context context;

    public MasterCompanyAdapter( Context context, List<MasterCompanyListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
     MasterCompanyViewHolder viewHolder=(MasterCompanyViewHolder) holder;
     // Every row shares the same handler, and it does not depend on which card was tapped.
     viewHolder.detailText.setOnClickListener(v -> onItemClick(v));
     // Holders are recycled, so both branches set all three rows' visibility. A row hidden for one
     // entry is therefore always reset for the next. TextUtils.isEmpty also returns true for null.
     if (dataList.get(position).bossName==null||TextUtils.isEmpty(dataList.get(position).bossName)){
         //隐藏老板信息行
         viewHolder.bossRowThree.setVisibility(View.GONE);
         viewHolder.bossRowTwo.setVisibility(View.GONE);
         viewHolder.bossRowOne.setVisibility(View.GONE);
     }else{
         //显示老板信息行
         viewHolder.bossRowThree.setVisibility(View.VISIBLE);
         viewHolder.bossRowTwo.setVisibility(View.VISIBLE);
         viewHolder.bossRowOne.setVisibility(View.VISIBLE);
     }
     viewHolder.packageNameText.setText(dataList.get(position).packageName);
     // An empty or null companyLine marks the entry as a shop, so shopLine is shown in its place.
     if (TextUtils.isEmpty(dataList.get(position).companyLine)){
         viewHolder.companyLineText.setText(dataList.get(position).shopLine);
     }else {
         viewHolder.companyLineText.setText(dataList.get(position).companyLine);
     }
     // Location uses the same companyLine test as the industry above. Both fields therefore always
     // come from the same source, company or shop.
     if (TextUtils.isEmpty(dataList.get(position).companyLine)){
         viewHolder.locationText.setText(dataList.get(position).shopLocation);
     }else {
         viewHolder.locationText.setText(dataList.get(position).companyLocation);
     }
     viewHolder.idText.setText(dataList.get(position).id);
     // A dateType of 1 prefixes the birth date with the solar-calendar label 公历. Any other value,
     // including 0, uses the lunar label 农历.
     if (dataList.get(position).dateType==1){
         viewHolder.birthDateText.setText("公历 "+dataList.get(position).birthDate);
     }else {
         viewHolder.birthDateText.setText("农历 "+dataList.get(position).birthDate);
     }
     viewHolder.bossNameText.setText(dataList.get(position).bossName);
     viewHolder.birthAddressText.setText(dataList.get(position).birthAddress);
     viewHolder.mobileText.setText(dataList.get(position).mobile);
     viewHolder.updateTimeText.setText(dataList.get(position).updateTime);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view= LayoutInflater.from(context).inflate(R.layout.master_company_list,parent,false);
        return new MasterCompanyViewHolder(view);
    }
    static class MasterCompanyViewHolder extends RecyclerView.ViewHolder{
        TextView detailText,packageNameText,idText,updateTimeText,companyLineText,locationText,bossNameText,birthDateText,birthAddressText,mobileText;
        LinearLayout bossRowOne,bossRowTwo,bossRowThree;
        public MasterCompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            bossRowOne=itemView.findViewById(R.id.bossRowOne);
            bossRowTwo=itemView.findViewById(R.id.bossRowTwo);
            bossRowThree=itemView.findViewById(R.id.bossRowThree);
            detailText=itemView.findViewById(R.id.lookDetail);
            packageNameText=itemView.findViewById(R.id.packageNameText);
            idText=itemView.findViewById(R.id.companyId);
            updateTimeText=itemView.findViewById(R.id.timeText);
            companyLineText=itemView.findViewById(R.id.companyLineText);
            locationText=itemView.findViewById(R.id.companyLocationText);
            bossNameText=itemView.findViewById(R.id.bossNameText);
            birthDateText=itemView.findViewById(R.id.birthDateText);
            birthAddressText=itemView.findViewById(R.id.birthAddressText);
            mobileText=itemView.findViewById(R.id.mobileText);
        }
    }
    /**
     * Starts the success screen with an intent that carries no extras; the view v is not read.
     */
    private void onItemClick(View v){

        Intent intent=new Intent(context,MasterNameSuccessActivity.class);
        context.startActivity(intent);
    }
}
