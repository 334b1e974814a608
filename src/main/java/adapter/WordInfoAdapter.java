/*
 * Binds each entry of a measurement preview's word_info list to a row. Each row shows the word,
 * its old form in full-width parentheses, its phonetic spelling, its meaning, its analysis and a
 * second meaning text. When the stored preference freeColseFlag is "1", the free tag, mask,
 * analysis and unlock layout are hidden; otherwise their visibility is left as it was. Tapping the
 * unlock layout asks the owning activity to show its unlock hint.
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
import com.veldara.company.activity.CompanyMeasurementPreviewActivity;
import com.veldara.company.bean.CompanyMeasurementPreviewBean;
import com.veldara.company.util.PreferenceHelper;

/**
 * 单字
 */
public class WordInfoAdapter extends RecyclerView.Adapter {

    private CompanyMeasurementPreviewActivity activity;
    private CompanyMeasurementPreviewBean.DataBean dataBean;

    public WordInfoAdapter(CompanyMeasurementPreviewActivity activity, CompanyMeasurementPreviewBean.DataBean dataBean) {
        this.activity = activity;
        this.dataBean = dataBean;
    }

    @Override
    public int getItemCount() {
        // No bean means no rows. With a bean, word_info's size is used directly.
        return dataBean != null ? dataBean.getWord_info().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        WordInfoAdapter.WordInfoHolder viewHolder = (WordInfoAdapter.WordInfoHolder) holder;
        viewHolder.nameView.setText(dataBean.getWord_info().get(position).getName());
        // An old word X is shown as "（X）", with full-width brackets.
        viewHolder.oldWordView.setText("（" + dataBean.getWord_info().get(position).getOld_word() + "）");
        viewHolder.phoneticView.setText(dataBean.getWord_info().get(position).getPhonetic_spell());
        viewHolder.meaningView.setText(dataBean.getWord_info().get(position).getWord_mean());

        // The preference is read on every bind, not cached. Nothing here sets these views back to
        // visible, so a holder hidden once stays hidden when it is rebound.
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")){
            viewHolder.freeTagView.setVisibility(View.GONE);
            viewHolder.maskView.setVisibility(View.GONE);
            viewHolder.analysisView.setVisibility(View.GONE);
            viewHolder.unlockLayout.setVisibility(View.GONE);
        }

        // The handler is attached even when the layout is gone. A gone view receives no taps, so
        // the handler only matters while the layout is shown.
        viewHolder.unlockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showUnlockHint();
            }
        });

        // The analysis text is filled whatever the flag, so it is ready whenever the view is
        // visible.
        viewHolder.analysisView.setText(dataBean.getWord_info().get(position).getAnalysis());
        viewHolder.meaningTextView.setText(dataBean.getWord_info().get(position).getMeaning());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.company_layout_word_info_item, parent,
                false);
        return new WordInfoAdapter.WordInfoHolder(view);
    }

    /**
     * Holds every view the bind step touches; unlockLayout is the view with id basicDetailsLayout.
     */
    class WordInfoHolder extends RecyclerView.ViewHolder {
        RelativeLayout unlockLayout;
        TextView nameView;
        TextView oldWordView;
        TextView phoneticView;
        TextView meaningView;
        TextView analysisView;
        TextView meaningTextView;
        TextView freeTagView;
        View maskView;
        public WordInfoHolder(@NonNull View itemView) {
            super(itemView);
            unlockLayout = itemView.findViewById(R.id.basicDetailsLayout);
            nameView = itemView.findViewById(R.id.nameView);
            oldWordView = itemView.findViewById(R.id.oldWordView);
            phoneticView = itemView.findViewById(R.id.phoneticView);
            meaningView = itemView.findViewById(R.id.meaningView);
            analysisView = itemView.findViewById(R.id.analysisView);
            meaningTextView = itemView.findViewById(R.id.meaningEV);
            maskView = itemView.findViewById(R.id.mask);
            freeTagView = itemView.findViewById(R.id.freeTag);
        }
    }
}
