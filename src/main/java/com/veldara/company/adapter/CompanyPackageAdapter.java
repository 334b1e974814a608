/*
 * Binds each package entry into a list row: convert looks up the row's six views, fills the name,
 * count, scope, teacher and price from the bean, and sets a click on the row background that opens
 * PackageDetailActivity. The view fields are overwritten on every bind, so they only point at the
 * row bound most recently. The click listener instead uses the bean and holder it captured for its
 * own row. The intent marks its origin with type 1.
 */
package com.veldara.company.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.company.R;
import com.veldara.company.activity.PackageDetailActivity;
import com.veldara.company.bean.MasterCompanyPackage;

import java.math.BigDecimal;
import java.util.List;

public class CompanyPackageAdapter extends BaseQuickAdapter<MasterCompanyPackage.DataDTO, BaseViewHolder> {

    private Context context;
    private TextView nameView;
    private TextView scopeView;
    private TextView teacherView;
    private RelativeLayout itemLayout;
    private TextView countView;
    private TextView priceView;

    private int mode;


    public CompanyPackageAdapter(Context context, int layoutResId, List<MasterCompanyPackage.DataDTO> data, int mode) {
        super(layoutResId, data);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterCompanyPackage.DataDTO bean) {
        // Marking the holder as not recyclable keeps RecyclerView from reusing this row's views
        // for another position.
        helper.setIsRecyclable(false);
        nameView = helper.itemView.findViewById(R.id.item_package_name_tv);
        teacherView = helper.itemView.findViewById(R.id.item_package_teacher_name_tv);
        itemLayout = helper.itemView.findViewById(R.id.item_package_background_rl);
        scopeView = helper.itemView.findViewById(R.id.item_package_scope_tv);
        countView = helper.itemView.findViewById(R.id.item_package_count_tv);
        priceView = helper.itemView.findViewById(R.id.item_package_price_tv);

        // Shows the name up to the first "(". A name without "(" is shown whole.
        int bracket = bean.name.indexOf("(");
        nameView.setText(bracket < 0 ? bean.name : bean.name.substring(0, bracket));
        countView.setText("提供" + bean.namesNum + "个名字方案");
        scopeView.setText(bean.nameScopeExt);
        teacherView.setText("起名老师：" + bean.namePerson);
        // amt is made into a BigDecimal and divided by 100, which always divides exactly, so 1999
        // prints as ￥19.99元购买此套餐.
        priceView.setText("￥" + new BigDecimal(bean.amt).divide(BigDecimal.valueOf(100)) + "元购买此套餐");

        itemLayout.setOnClickListener(view -> {
            Intent intent = new Intent(context, PackageDetailActivity.class);
            intent.putExtra("name", bean.name);
            intent.putExtra("image", bean.packageUrl);
            intent.putExtra("imageMaster", bean.remarkExt6);
            // getPosition is read when the click happens, not when the row is bound.
            intent.putExtra("selectedId", helper.getPosition());
            intent.putExtra("type", 1);
            context.startActivity(intent);
        });
    }


}
