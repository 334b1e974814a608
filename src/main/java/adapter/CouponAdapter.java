/*
 * Binds the coupons in a CouponBean into RecyclerView rows. Amounts are stored in hundredths and
 * shown as yuan text. The row layout depends on an integer display mode fixed at construction. In
 * mode 4 each row can be chosen: a checkbox click reports the coupon id and reduction amount
 * through OnCouponSelectListener and records the row in selectedPosition, which every bind reads
 * back to set the check state. Tapping the action label either opens MasterCompanyNameActivity and
 * finishes the host, or calls OnUnsupportedCouponClickListener, depending on the coupon type.
 */
package adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.MasterCompanyNameActivity;
import com.veldara.company.bean.CouponBean;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;

import java.math.BigDecimal;

public class CouponAdapter extends RecyclerView.Adapter
{
    /**
     * Every constructor assigns the same Activity to both fields. context is used to load
     * drawables, and activity is used for inflation, dp conversion and navigation.
     */
    private Activity activity, context;
    private CouponBean coupons;
    /**
     * Read in onBindViewHolder: 1 shows the action label, 2 and 3 show a used or expired badge,
     * and 4 shows the selectable checkbox. Every mode other than 4 hides the checkbox, and every
     * mode other than 2 and 3 hides the badge unless mode 4 shows it again.
     */
    private int displayType;
    private String extraValue = "";

    /**
     * Leaves clickCallback null, so tapping the action label on a coupon whose type is not "2"
     * does nothing.
     */
    public CouponAdapter (Activity a, CouponBean coupons, int type)
    {
        this.activity = a;
        this.coupons = coupons;
        this.displayType = type;
        context = a;
    }

    /**
     * Only the start margin is converted from dp; top, end and bottom are applied as raw pixels,
     * so the callers' zeros clear them. Views whose layout params are not MarginLayoutParams are
     * left unchanged, and requestLayout is needed because setMargins only changes the params
     * object.
     */
    public void setItemMargins (View itemView, int startMarginDp, int topMargin, int endMargin, int bottomMargin)
    {

        // 检查视图的 LayoutParams 是否为 ViewGroup.MarginLayoutParams
        if (itemView.getLayoutParams () instanceof ViewGroup.MarginLayoutParams)
        {

            // 将 dp 转换为 px
            int startMargin = dpToPx (startMarginDp);

            // 获取 ViewGroup.MarginLayoutParams
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams ();

            // 设置边距
            params.setMargins (startMargin, topMargin, endMargin,
                               bottomMargin);

            // 应用新的 LayoutParams
            itemView.requestLayout ();
        }
    }

    /**
     * Looks up the child views once per inflated item_coupon row so that binding does not repeat
     * findViewById.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder
    {
        TextView remarkText, descText;
        TextView amountText, conditionText, endTimeText, nameText;
        RelativeLayout statusLayout;
        RelativeLayout marginContainer;
        CheckBox useCheckBox;
        ImageView badgeImage;
        TextView actionText;

        public CouponViewHolder (View itemView)
        {
            super (itemView);
            marginContainer = itemView.findViewById (R.id.RelativeLayout_item);
            descText = itemView.findViewById (R.id.item_coupon_desc);
            remarkText = itemView.findViewById (R.id.item_coupon_remark);
            statusLayout = itemView.findViewById (R.id.item_coupon_status_bg);
            useCheckBox = itemView.findViewById (R.id.item_coupon_status);
            badgeImage = itemView.findViewById (R.id.image_text);
            nameText = itemView.findViewById (R.id.item_coupon_name);
            amountText = itemView.findViewById (R.id.item_coupon_amt);
            conditionText = itemView.findViewById (R.id.item_coupon_slt);
            actionText = itemView.findViewById (R.id.item_coupon_use);
            endTimeText = itemView.findViewById (R.id.item_coupon_to_time);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
    {
        // attachToRoot is false, so RecyclerView attaches the row itself while the row still gets
        // layout params sized for parent.
        View view = LayoutInflater.from (activity).inflate (R.layout.item_coupon, parent, false);
        return new CouponViewHolder (view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position)
    {
        // Amounts in the bean are in hundredths: a couponFullAmt of 10000 is shown as the
        // threshold 100, and a couponLessAmt of 550 is shown as 5.5. Dividing a BigDecimal by 100
        // always terminates, so no rounding mode is needed.
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        if (TextUtils.isEmpty (coupons.data.get (position).remark))
            viewHolder.remarkText.setVisibility (View.GONE);
        else
            viewHolder.remarkText.setVisibility (View.VISIBLE);

        // 设置券码到期时间
        viewHolder.endTimeText.setText ("到期时间：" + coupons.data.get (position).couponEndTime);

        // 设置券码提示
        viewHolder.remarkText.setText (coupons.data.get (position).remark);

        // 设置最低使用额度
        viewHolder.conditionText.setText ("满" + (new BigDecimal (coupons.data.get (position).couponFullAmt))
                .divide (BigDecimal.valueOf (100)) + "元使用");

        // 设置券码减免金额
        viewHolder.amountText.setText ("¥" + (new BigDecimal (coupons.data.get (position).couponLessAmt))
                .divide (BigDecimal.valueOf (100)) + "元");

        // 设置优惠劵名称
        viewHolder.nameText.setText (coupons.data.get (position).name);

        // Only mode 1 shows the action label, but its click handler is attached further down for
        // every mode.
        if (displayType == 1) viewHolder.actionText.setVisibility (View.VISIBLE);
        else
            viewHolder.actionText.setVisibility (View.GONE);

        // Mode 2 gets the used badge and mode 3 the expired badge; every other mode hides the
        // badge here, and mode 4 decides again below whether to show it.
        if (displayType == 2)
        {
            viewHolder.badgeImage.setBackground (context.getResources ().getDrawable (R.drawable.view_discount_used_nobg));
        } else if (displayType == 3)
            viewHolder.badgeImage.setBackground (context.getResources ().getDrawable (R.drawable.view_discount_used_expired_nobg));
        else
            viewHolder.badgeImage.setVisibility (View.GONE);

        // Selection mode gives rows a 2 dp start inset instead of 22 dp, and the checkbox state
        // depends on the coupon's fulfill value.
        if (displayType == 4)
        {
            setItemMargins (viewHolder.marginContainer, 2, 0, 0, 0);
            LogUtils.logError ("fasdfasdf", "cccccc");

            // A fulfill of 0 greys the status area, disables the checkbox and shows the no_use
            // badge; any other value enables the checkbox, hides the badge and attaches the
            // selection listener.
            if (coupons.data.get (position).fulfill == 0)
            {
                viewHolder.statusLayout.setBackground (context.getResources ().getDrawable (R.drawable.coupon_status_bg_unavailable));
                // Clearing both clickable and enabled stops taps from toggling the box.
                viewHolder.useCheckBox.setClickable (false);
                viewHolder.useCheckBox.setEnabled (false);

                viewHolder.badgeImage.setVisibility (View.VISIBLE);
                viewHolder.badgeImage.setBackground (context.getResources ().getDrawable (R.drawable.no_use));
            } else
            {
                viewHolder.statusLayout.setBackground (context.getResources ().getDrawable (R.drawable.coupon_status_bg_available));
                viewHolder.badgeImage.setVisibility (View.GONE);
                viewHolder.useCheckBox.setClickable (true);
                viewHolder.useCheckBox.setEnabled (true);

                viewHolder.useCheckBox.setOnClickListener (new View.OnClickListener ()
                {
                    @Override
                    public void onClick (View v)
                    {
                        // Called on every click, whether it checks or unchecks the box, with the
                        // raw couponLessAmt in hundredths rather than the divided value shown on
                        // screen.
                        clickListener.onCouponSelected (coupons.data.get (position).id, coupons.data.get (position).couponLessAmt);
                        // isChecked already reflects the toggle this click caused, so a tap that
                        // unchecks the box resets the selection to -1.
                        selectedPosition = viewHolder.useCheckBox.isChecked () ? position : -1;
                    }
                });
            }
            // Restores the check state from selectedPosition on every bind, so a recycled holder
            // shows the right state; with -1 no row is checked.
            viewHolder.useCheckBox.setChecked (position == selectedPosition);
            viewHolder.useCheckBox.setVisibility (View.VISIBLE);
        } else
        {
            // Modes other than 4 use a 22 dp start inset and hide the checkbox.
            setItemMargins (viewHolder.marginContainer, 22, 0, 0, 0);

            LogUtils.logError ("fasdfasdf", "dddddd");
            viewHolder.useCheckBox.setVisibility (View.GONE);
        }

        //设置优惠劵描述信息
        if (TextUtils.isEmpty (coupons.data.get (position).desc))
            viewHolder.descText.setVisibility (View.GONE);
        else viewHolder.descText.setVisibility (View.VISIBLE);
        viewHolder.descText.setText (coupons.data.get (position).desc);

        viewHolder.actionText.setOnClickListener (new View.OnClickListener ()
        {

            @Override
            public void onClick (View v)
            {
                // Only coupons whose couponType is "2" navigate. The preference greatId is stored
                // as "1" before MasterCompanyNameActivity starts, and the host is finished so that
                // back does not return to this list.
                if (coupons.data.get (position).couponType.equals ("2"))
                {
                    PreferenceHelper.getInstance ().putString ("greatId", "1");
                    activity.startActivity (new Intent (activity, MasterCompanyNameActivity.class));
                    activity.finish ();
                } else
                {
                    // Other coupon types go to the listener passed to the four-argument
                    // constructor; the other constructors leave it null, so the tap is ignored.
                    if (clickCallback != null) clickCallback.onUnsupportedCouponClick ();
                }
            }
        });
    }

    @Override
    public int getItemCount ()
    {
        int size = 0;
        // Returns 0 while no CouponBean is present, so a null bean shows an empty list.
        if (coupons != null) size = coupons.data.size ();

        return size;
    }

    /**
     * 设置默认选中的券码
     * @param position
     */
    public void setDefSelect (int position)
    {
        // notifyDataSetChanged rebinds every row so each checkbox recomputes position ==
        // selectedPosition; passing -1 clears the selection.
        selectedPosition = position;
        notifyDataSetChanged ();
    }

    /**
     * Adapter position of the chosen coupon in mode 4, or -1 for none. It is written by checkbox
     * clicks and setDefSelect and read during binding.
     */
    private int selectedPosition = -1;

    /**
     * Same as the three-argument constructor, but also sets the callback used for coupons whose
     * type is not "2".
     */
    public CouponAdapter (Activity a, CouponBean coupons, int type, OnUnsupportedCouponClickListener listener)
    {
        this.activity = a;
        this.coupons = coupons;
        this.displayType = type;
        context = a;
        clickCallback = listener;

    }

    public CouponAdapter (Activity a, CouponBean coupons, int type, String studentNumberActive)
    {
        this.activity = a;
        this.coupons = coupons;
        this.displayType = type;
        context = a;
        extraValue = studentNumberActive;
    }

    /**
     * Set through setViewClickListener. It is called without a null check when an enabled mode-4
     * checkbox is clicked, so it has to be set before selection mode is used.
     */
    private OnCouponSelectListener clickListener;

    public void setViewClickListener (OnCouponSelectListener listener)
    {
        this.clickListener = listener;
    }

    public interface OnCouponSelectListener
    {
        void onCouponSelected (String couponId, int selectedCoupon);
    }

    CouponAdapter.OnUnsupportedCouponClickListener clickCallback;

    public interface OnUnsupportedCouponClickListener
    {
        void onUnsupportedCouponClick ();
    }

    /**
     * Multiplies by the screen density and truncates toward zero: 22 dp at density 2.75 gives
     * 60.5, which becomes 60 px.
     */
    private int dpToPx (int dp)
    {
        // 获取屏幕密度
        float density = activity.getResources ().getDisplayMetrics ().density;
        return (int) (dp * density);
    }
}
