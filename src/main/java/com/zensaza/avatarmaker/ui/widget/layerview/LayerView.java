package com.zensaza.avatarmaker.ui.widget.layerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zensaza.avatarmaker.data.model.AvatarColor;
import com.zensaza.avatarmaker.data.model.AvatarLayer;
import com.zensaza.avatarmaker.data.model.AvatarPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The avatar: the chosen part of each layer drawn in layer order, a layer of a toning in the
 * colour chosen for it.
 */
public class LayerView extends View {
    /**
     * Bitmaps are keyed by url and kept across setDrawing calls, so a part already loaded is not
     * fetched again.
     */
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private List<AvatarLayer> layers = new ArrayList<>();
    private List<AvatarPart> parts = new ArrayList<>();
    private Map<String, AvatarColor> tonings = new HashMap<>();

    public LayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The lists are kept as given, not copied. Every part with a url not yet in images starts a
     * load, including one still loading from an earlier call.
     */
    public void setDrawing(List<AvatarLayer> layers, List<AvatarPart> parts, Map<String, AvatarColor> tonings) {
        this.layers = layers;
        this.parts = parts;
        this.tonings = tonings;
        for (AvatarPart part : parts) {
            if (part.url == null || images.containsKey(part.url))
                continue;
            // Glide.with(this) ties the load to this view. Each finished load is stored and
            // redraws the whole view.
            Glide.with(this).asBitmap().load(part.url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    images.put(part.url, resource);
                    invalidate();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // Draws at once with what is loaded. Parts still loading are left out until their image
        // arrives.
        invalidate();
    }

    /** The part drawn on the layer, or null. */
    @Nullable
    public AvatarPart partOf(AvatarLayer layer) {
        for (AvatarPart part : parts)
            if (layer.id.equals(part.lid))
                return part;
        return null;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        drawLayers(canvas, new Rect(0, 0, getWidth(), getHeight()), true);
    }

    private void drawLayers(Canvas canvas, Rect bounds, boolean watermark) {
        // The list order is the drawing order: later layers paint over earlier ones.
        for (AvatarLayer layer : layers) {
            if (layer.isWatermarkLayer() && !watermark)
                continue;
            AvatarPart part = partOf(layer);
            // A layer is skipped if it has no part, its part has no url, or the image is not
            // loaded yet.
            Bitmap image = part == null ? null : images.get(part.url);
            if (image == null)
                continue;
            // The paint is shared, so its filter is set or cleared for every layer. SRC_IN turns
            // every painted pixel to the toning colour and keeps its alpha, so the image acts as a
            // mask. Color.parseColor throws on a string it cannot read.
            AvatarColor color = layer.supportToning() ? tonings.get(layer.toning) : null;
            paint.setColorFilter(color == null ? null
                    : new PorterDuffColorFilter(Color.parseColor(color.color), PorterDuff.Mode.SRC_IN));
            // The image is stretched to the bounds, so a non-square image is distorted in a square
            // view.
            canvas.drawBitmap(image, null, bounds, paint);
        }
    }

    /** The avatar as drawn, at the given size, without its watermark: the watermark screen adds it. */
    public Bitmap toBitmap(int size) {
        // The bitmap is square and ARGB_8888, so transparency is kept. At 4 bytes a pixel, size
        // 1024 takes 4 MB.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawLayers(new Canvas(bitmap), new Rect(0, 0, size, size), false);
        return bitmap;
    }
}
