package listener;

import android.view.View;

import com.veldara.company.bean.CharacterLabelBean;

/**
 * Told when a character label of LabelSelectAdapter is tapped: its view, its position and the
 * adapter's labels.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, CharacterLabelBean data);
}
