/*
 * Builds each name-preview row at bind time out of child views created in code. It makes one small
 * TextView per phonetic entry, one large TextView per name entry and one inflated
 * view_meaning_text pair per word meaning, and also shows the total score. Holders are recycled,
 * so onBindViewHolder empties the three containers before adding views, and the work per bind
 * grows with the lengths of the item's lists. The order view in each row sends its position and
 * item to the NamePreviewClickListener set through setViewClickListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.NamePreviewActivity;
import com.veldara.company.bean.NamePreviewBean;

import java.util.List;

public class NamePreviewAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<NamePreviewBean.DataBean.ListBean> nameList;
    /**
     * Null until setViewClickListener is called; the order click calls it without a check.
     */
    private NamePreviewClickListener listener;

    public NamePreviewAdapter(NamePreviewActivity activity, List<NamePreviewBean.DataBean.ListBean> list){
        context = activity;
        nameList = list;
    }
    class NamePreviewViewHolder extends RecyclerView.ViewHolder {

        LinearLayout nameLayout;
        TextView totalScoreText;
        LinearLayout meaningLayout;
        TextView actionView;
        LinearLayout phoneticLayout;
        public NamePreviewViewHolder(View itemView) {
            super(itemView);
            nameLayout = itemView.findViewById(R.id.ll_name);
            totalScoreText = itemView.findViewById(R.id.tv_name_total_score);
            meaningLayout = itemView.findViewById(R.id.ll_meaning);
            actionView = itemView.findViewById(R.id.tv_order);
            phoneticLayout = itemView.findViewById(R.id.ll_phonetic);
        }
    }
    @Override
    public int getItemCount() {
        if(nameList != null){
            return nameList.size();
        }else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int i) {
        NamePreviewViewHolder holder = (NamePreviewViewHolder) viewholder;
        // Clearing first is required: a recycled holder still holds the previous item's children,
        // and without this step the new item's views would be appended after them.
        holder.phoneticLayout.removeAllViews();
        holder.nameLayout.removeAllViews();
        holder.meaningLayout.removeAllViews();

        // Phonetic entries are drawn at 11 sp above name entries drawn at 30 sp. Padding and
        // margins are raw pixel values, so their on-screen size varies with screen density.
        for (int j=0;j<nameList.get(i).getPhonetic_spell().size();j++){
            final TextView nameChar = new TextView(context);
            nameChar.setTextSize(11);
            nameChar.setTextColor(context.getResources().getColor(R.color.colorBlack));
            nameChar.setPadding(5,0,5,0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(4,0,4,0);
            nameChar.setLayoutParams(layoutParams);
            nameChar.setText(nameList.get(i).getPhonetic_spell().get(j).toString());
            holder.phoneticLayout.addView(nameChar);
        }

        // Each name entry becomes its own TextView, so entries are spaced by 5 px padding and 4 px
        // side margins rather than shown as one string.
        for (int j=0;j<nameList.get(i).getName().size();j++){
            final TextView nameChar = new TextView(context);
            nameChar.setTextSize(30);
            nameChar.setTextColor(context.getResources().getColor(R.color.colorBlack));
            nameChar.setPadding(5,0,5,0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(4,0,4,0);
            nameChar.setLayoutParams(layoutParams);
            nameChar.setText(nameList.get(i).getName().get(j).toString());
            holder.nameLayout.addView(nameChar);

        }

        // The empty-string concatenation makes setText receive a CharSequence; a bare int would
        // select the setText(int) overload, which treats the number as a string resource id.
        holder.totalScoreText.setText(""+nameList.get(i).getTotal_score());

        for (int j=0;j<nameList.get(i).getWord_meaning().size();j++){
            // Inflated with a null parent; it is attached to meaningLayout only after both of its
            // texts are filled in.
            View view = View.inflate(context,R.layout.view_meaning_text,null);
            TextView numText = view.findViewById(R.id.tv_num);
            TextView textText = view.findViewById(R.id.tv_text);

            // A single params object with a 19 px top margin is shared by the number view and the
            // text view.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,19,0,0);
            numText.setLayoutParams(layoutParams);
            textText.setLayoutParams(layoutParams);

            // Each meaning is split at its first full-width colon "：", so "1：bright" shows "1：" in
            // the number view and "bright" in the text view. A meaning without "：" gives indexOf
            // -1, and substring throws.
            numText.setText((nameList.get(i).getWord_meaning().get(j).toString().substring(0,(nameList.get(i).getWord_meaning().get(j).toString().indexOf("："))))+"：");
            textText.setText(nameList.get(i).getWord_meaning().get(j).toString().substring(nameList.get(i).getWord_meaning().get(j).toString().indexOf("：")+1));
            holder.meaningLayout.addView(view);
        }

        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position together with the item at that index.
                listener.onNamePreviewClick(i,nameList.get(i));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses item_name_single; the view type argument is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.item_name_single, viewGroup, false);
        return new NamePreviewViewHolder(view);
    }

    //设置点击监听接口
    public interface NamePreviewClickListener {
        void onNamePreviewClick(int position, NamePreviewBean.DataBean.ListBean data);
    }

    public void setViewClickListener(NamePreviewClickListener listener){
        this.listener=listener;
    }
}
