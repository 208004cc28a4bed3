package com.engine.imageloader;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.soloader.SoLoader;

/**
 * The app's image loading, over Fresco.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Starts Fresco once for the app.
     *
     * @param downsample true: large images are decoded down to the size of their view
     */
    public void init(Context context, boolean downsample) {
        if (Fresco.hasBeenInitialized()) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(app)
                .setDownsampleEnabled(downsample);
        if (app.getApplicationInfo().nativeLibraryDir == null) {
            // No folder of packaged native libraries (a JVM host): SoLoader then loads libraries
            // through the system loader only, and images are kept in Java buffers.
            SoLoader.setInTestMode();
            config.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        }
        Fresco.initialize(app, config.build());
    }

    /** Shows the image at the URL in the view (an empty URL clears the view). */
    public void displayImage(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /** Shows a drawable resource of the app in the view. */
    public void displayResource(SimpleDraweeView view, int resId) {
        if (view == null) {
            return;
        }
        view.setImageURI(UriUtil.getUriForResourceId(resId));
    }

    /** Shows the image at the URL blurred with the radius (px) in the view. */
    public void loadBlurImage(SimpleDraweeView view, String url, int radius) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new IterativeBoxBlurPostProcessor(radius))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    /**
     * Fetches and decodes the image at the URL; the subscriber gets the bitmap (or the failure) on
     * the main thread.
     */
    public void loadBitmap(String url, Context context, BaseBitmapDataSubscriber subscriber) {
        ImageRequest request = TextUtils.isEmpty(url) ? null : ImageRequest.fromUri(url);
        DataSource<CloseableReference<CloseableImage>> source = request == null
                ? DataSources.<CloseableReference<CloseableImage>>immediateFailedDataSource(new IllegalArgumentException("no image url"))
                : Fresco.getImagePipeline().fetchDecodedImage(request, context);
        source.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }
}
