/*
 * Shared image loader. loadImage tags the ImageView with the path; on a cache hit it posts the
 * bitmap to the main thread. On a miss it queues a decode task and submits a pool worker that
 * takes one task from the FIFO or LIFO end of the queue, decodes it scaled to the view, caches it
 * and posts it. show sets a bitmap only if the view's tag still matches, so a view reused for
 * another path ignores the older result.
 */
package com.example.a14409.countdownday.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：后台线程按控件大小缩小解码，存入 LruCache，再在主线程设给仍在等这张图的 ImageView
 */
public class ImageSelectTool {

    /**
     * 排队的加载先取哪个：FIFO 先进先出，LIFO 后进先出
     */
    public enum Type {
        FIFO, LIFO
    }

    private static ImageSelectTool instance;

    private final Type type;
    private final ExecutorService threadPool;
    /**
     * Pending decodes; guarded by synchronizing on the list, because loadImage and the pool
     * threads both use it.
     */
    private final LinkedList<Runnable> tasks = new LinkedList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * The cache budget is one eighth of the heap limit, counted in bitmap bytes through sizeOf.
     */
    private final LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageSelectTool(int threadCount, Type type) {
        this.type = type;
        threadPool = Executors.newFixedThreadPool(threadCount);
    }

    /**
     * The arguments take effect only on the first call; later calls return the existing loader
     * unchanged.
     */
    public static synchronized ImageSelectTool getInstance(int threadCount, Type type) {
        if (instance == null) {
            instance = new ImageSelectTool(threadCount, type);
        }
        return instance;
    }

    public void loadImage(final String path, final ImageView imageView) {
        // The tag records the path this view wants now; show compares against it.
        imageView.setTag(path);
        Bitmap bitmap = lruCache.get(path);
        if (bitmap != null) {
            // 缓存里的也经主线程设置，调用者随后设的占位图不会把它盖住
            show(path, imageView, bitmap);
            return;
        }
        // Before layout the view is 0 wide or high, so the screen size is used as the target
        // instead.
        final int width = imageView.getWidth() > 0 ? imageView.getWidth() : imageView.getResources().getDisplayMetrics().widthPixels;
        final int height = imageView.getHeight() > 0 ? imageView.getHeight() : imageView.getResources().getDisplayMetrics().heightPixels;
        synchronized (tasks) {
            tasks.add(new Runnable() {
                @Override
                public void run() {
                    Bitmap decoded = decode(path, width, height);
                    // A file that cannot be decoded gives null and is neither cached nor shown.
                    if (decoded != null) {
                        lruCache.put(path, decoded);
                        show(path, imageView, decoded);
                    }
                }
            });
        }
        // Each call adds exactly one task and submits exactly one worker, and each worker removes
        // one task, so the queue is never empty when a worker takes from it.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                Runnable task;
                synchronized (tasks) {
                    task = type == Type.FIFO ? tasks.removeFirst() : tasks.removeLast();
                }
                task.run();
            }
        });
    }

    private static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The smaller integer ratio of source to target, at least 1. A 4000x3000 file for a
        // 500x400 view gives min(8, 7) = 7, so the decoded image still covers the view on both
        // sides.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private void show(final String path, final ImageView imageView, final Bitmap bitmap) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Skips the bitmap if the view has been tagged with another path in the meantime,
                // as happens with recycled rows.
                if (path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }
}
