package DialogFactory;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A Dialog with the given theme showing the given content view, sized width x height in pixels
 * where they are not 0 (0 keeps the theme's size).
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, int width, int height, View contentView, int themeResId) {
        super(context, themeResId);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null && (width != 0 || height != 0)) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (width != 0) {
                params.width = width;
            }
            if (height != 0) {
                params.height = height;
            }
            window.setAttributes(params);
        }
    }
}
