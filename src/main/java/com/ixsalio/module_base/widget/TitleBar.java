/*
 * Builds a two-part header in code: a back button that finishes the Activity found behind the
 * view's Context, and a one-line title centred across the whole bar. The title comes from
 * android:text when the view is inflated and can be replaced later through setTitleName. Sizes are
 * given in dp and turned into pixels by dp. The arrow is drawn by BackArrowDrawable rather than
 * loaded from a resource.
 */
package com.ixsalio.module_base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 普通的标题头：左边返回箭头（关闭当前页面），中间标题。
 * 标题可在布局里用 android:text 给出，或用 setTitleName 设置。
 */
public class TitleBar extends RelativeLayout {

    private final TextView mTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp is both the bar's minimum height and the side of the square back button; at density
        // 2.75 it becomes (int)(132 + 0.5) = 132 px.
        int size = dp(48);
        setMinimumHeight(size);

        ImageView back = new ImageView(context);
        // At density 2.75 the arrow gets size dp(10) = 28 px and a stroke of dp(2) = (int)(5.5 +
        // 0.5) = 6 px, so it reports 28 x 56 px.
        back.setImageDrawable(new BackArrowDrawable(dp(10), dp(2)));
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            // If no Activity is found in the Context chain, the tap does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams backParams = new LayoutParams(size, size);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTextColor(Color.parseColor("#333333"));
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Only android:text is read from the XML attributes; when it is absent getText returns
        // null and the title starts empty. The TypedArray is recycled once the value is read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTitle.setText(a.getText(0));
        a.recycle();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Side margins of one button width keep the title centred on the bar and clear of the back
        // button; longer titles are cut with an ellipsis at the end.
        titleParams.setMargins(size, 0, size, 0);
        addView(mTitle, titleParams);
    }

    public void setTitleName(String name) {
        mTitle.setText(name);
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 3 dp at
        // density 1.5 gives (int)(4.5 + 0.5) = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 用线条画出的返回箭头
     */
    private static class BackArrowDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrowDrawable(int size, int stroke) {
            this.size = size;
            paint.setColor(Color.parseColor("#333333"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            path.reset();
            // The three points make a left-pointing chevron: 75% across near the top, 30% across
            // at mid height, then 75% across near the bottom. With 28 x 56 bounds at the origin
            // that is (21, 5.6), (8.4, 28), (21, 50.4).
            path.moveTo(b.left + b.width() * 0.75f, b.top + b.height() * 0.1f);
            path.lineTo(b.left + b.width() * 0.3f, b.centerY());
            path.lineTo(b.left + b.width() * 0.75f, b.top + b.height() * 0.9f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size * 2;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
