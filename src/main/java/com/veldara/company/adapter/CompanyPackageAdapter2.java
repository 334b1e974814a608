/*
 * Binds package entries into list rows in the same way as CompanyPackageAdapter. Each bind looks
 * up the six row views into fields that are rewritten per row, fills text from the bean, and
 * attaches a row click that opens PackageDetailActivity. The launched intent carries type 2, and
 * the displayed name is cut at "(" with no fallback.
 */
package com.veldara.company.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.company.R;
import com.veldara.company.activity.PackageDetailActivity;
import com.veldara.company.bean.MasterCompanyPackage;

import java.math.BigDecimal;
import java.util.List;

public class CompanyPackageAdapter2 extends BaseQuickAdapter<MasterCompanyPackage.DataDTO, BaseViewHolder> {

    private Context context;
    private TextView nameView;
    private TextView scopeView;
    private TextView teacherView;
    private RelativeLayout itemLayout;
    private TextView countView;
    private TextView priceView;

    private int mode;


    public CompanyPackageAdapter2(Context context, int layoutResId, List<MasterCompanyPackage.DataDTO> data, int mode) {
        super(layoutResId, data);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterCompanyPackage.DataDTO bean) {
        // Rows are kept out of the recycling pool, so each holder stays tied to one position.
        helper.setIsRecyclable(false);
        nameView = helper.itemView.findViewById(R.id.item_package_name_tv);
        teacherView = helper.itemView.findViewById(R.id.item_package_teacher_name_tv);
        itemLayout = helper.itemView.findViewById(R.id.item_package_background_rl);
        scopeView = helper.itemView.findViewById(R.id.item_package_scope_tv);
        countView = helper.itemView.findViewById(R.id.item_package_count_tv);
        priceView = helper.itemView.findViewById(R.id.item_package_price_tv);

        // The name must contain "(". indexOf gives the cut point, so "Alpha(Beta)" shows "Alpha",
        // while an index of -1 makes substring throw.
        nameView.setText(bean.name.substring(0, bean.name.indexOf("(")));
        countView.setText("提供" + bean.namesNum + "个名字方案");
        scopeView.setText(bean.nameScopeExt);
        teacherView.setText("起名老师：" + bean.namePerson);
        // Dividing by 100 is exact for any amount, so divide needs no rounding mode; for example,
        // 250 becomes 2.5.
        priceView.setText("￥" + new BigDecimal(bean.amt).divide(BigDecimal.valueOf(100)) + "元购买此套餐");

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PackageDetailActivity.class);
                intent.putExtra("name", bean.name);
                intent.putExtra("image", bean.packageUrl);
                intent.putExtra("imageMaster", bean.remarkExt6);
                // The position is fetched at click time from the holder captured with this row.
                intent.putExtra("selectedId", helper.getPosition());
                intent.putExtra("type", 2);
                context.startActivity(intent);
            }
        });
    }


}
