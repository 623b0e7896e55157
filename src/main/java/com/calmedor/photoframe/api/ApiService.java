/*
 * Declares, for Retrofit, the read-only GET endpoints of the content backend: home data, a model
 * version, and the categories and items of frames, frame collages, stickers, backgrounds, fonts
 * and text presets. Every method except getFramesAdv ends in a Kotlin Continuation, so Retrofit
 * treats it as a suspend call. Its Object result is either the decoded response or the
 * coroutine-suspended marker. Proxies come from ServiceGenerator.createService, which supplies the
 * base URL and Gson decoding, and DefaultImpls calls getFramesAdv with fixed arguments.
 */
package com.calmedor.photoframe.api;

import com.calmedor.photoframe.api.home.HomeDataResponse;
import com.calmedor.photoframe.api.model.background.BackgroundCategoryResponse;
import com.calmedor.photoframe.api.model.background.BackgroundResponse;
import com.calmedor.photoframe.api.model.font.FontResponse;
import com.calmedor.photoframe.api.model.frame.FrameCategoryResponse;
import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategoryResponse;
import com.calmedor.photoframe.api.model.framecollage.FrameCollageResponse;
import com.calmedor.photoframe.api.model.frames.FramesResponse;
import com.calmedor.photoframe.api.model.modelversion.ModelVersionResponse;
import com.calmedor.photoframe.api.model.preset.PresetCategoryResponse;
import com.calmedor.photoframe.api.model.preset.PresetResponse;
import com.calmedor.photoframe.api.model.sticker.StickerCategoryResponse;
import com.calmedor.photoframe.api.model.sticker.StickerResponse;

import retrofit2.Call;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No path starts with a slash, so Retrofit resolves each one under the base URL's path; a leading
 * slash would replace that path.
 */
public interface ApiService {
    /**
     * application_id fills a path segment, so it must not be null, while Retrofit leaves out any
     * query value that is null, such as hl.
     */
    @GET("api/homepage/{application_id}")
    Object getHomeData(
            @Path("application_id") String applicationId,
            @Query("app_version") String appVersion,
            @Query("hl") String language,
            Continuation<? super HomeDataResponse> continuation);

    /**
     * The limit is sent as a string, and this category endpoint has no offset parameter, unlike
     * the item endpoints.
     */
    @GET("api/photo-sticker/category/")
    Object getFrameCollageCategories(
            @Query("app_version") String appVersion,
            @Query("application_id") String applicationId,
            @Query("limit") String limit,
            Continuation<? super FrameCollageCategoryResponse> continuation);

    @GET("api/photo-sticker/item/")
    Object getFrameCollageItems(
            @Query("app_version") String appVersion,
            @Query("application_id") String applicationId,
            @Query("category_id") String categoryId,
            @Query("limit") String limit,
            Continuation<? super FrameCollageResponse> continuation);

    @GET("api/model-version")
    Object getModelVersion(Continuation<? super ModelVersionResponse> continuation);


    @GET("api/photo/category/")
    Object getFrameCategories(
            @Query("app_version") String appVersion,
            @Query("application_id") String applicationId,
            @Query("hl") String language,
            @Query("limit") String limit,
            Continuation<? super FrameCategoryResponse> continuation);

    /**
     * This is the only method that returns a Call instead of suspending: nothing is sent until the
     * caller runs execute or enqueue, and each Call can run only once.
     */
    @GET("api/photo/item/adv/")
    Call<FramesResponse> getFramesAdv(
            @Query("app_version") String appVersion,
            @Query("application_id") String applicationId,
            @Query("offset") int offset,
            @Query("limit") String limit);

    @GET("api/sticker/category/")
    Object getStickerCategories(
            @Query("app_version") String appVersion,
            @Query("application_id") String applicationId,
            @Query("hl") String language,
            @Query("limit") String limit,
            Continuation<? super StickerCategoryResponse> continuation);

    /**
     * Items are selected by category_id and paged by offset and limit; no app version or
     * application id is sent.
     */
    @GET("api/sticker/item/")
    Object getStickerItems(
            @Query("category_id") String categoryId,
            @Query("offset") int offset,
            @Query("limit") String limit,
            Continuation<? super StickerResponse> continuation);


    @GET("api/background/category/")
    Object getBackgroundCategories(
            @Query("app_version") String appVersion,
            @Query("application_id") String applicationId,
            @Query("hl") String language,
            @Query("limit") String limit,
            Continuation<? super BackgroundCategoryResponse> continuation);

    @GET("api/background/item/")
    Object getBackgroundItems(
            @Query("category_id") String categoryId,
            @Query("offset") int offset,
            @Query("limit") String limit,
            Continuation<? super BackgroundResponse> continuation);

    /**
     * Fonts have no category, so only the paging values are sent.
     */
    @GET("api/font/")
    Object getFonts(
            @Query("offset") int offset,
            @Query("limit") String limit,
            Continuation<? super FontResponse> continuation);

    /**
     * This is the only category endpoint that pages with offset, and its path has no trailing
     * slash.
     */
    @GET("api/preset-text/category")
    Object getPresetCategories(
            @Query("app_version") String appVersion,
            @Query("application_id") String applicationId,
            @Query("hl") String language,
            @Query("offset") int offset,
            @Query("limit") String limit,
            Continuation<? super PresetCategoryResponse> continuation);

    @GET("api/preset-text/item")
    Object getPresetItems(
            @Query("app_version") String appVersion,
            @Query("application_id") String applicationId,
            @Query("category_id") String categoryId,
            @Query("offset") int offset,
            @Query("limit") String limit,
            Continuation<? super PresetResponse> continuation);

    final class DefaultImpls {
        /**
         * Fills in the fixed app version, the id from ServiceGenerator and a limit of "100", so
         * the caller passes only the service and the offset; for example, offset 200 sends
         * offset=200&limit=100.
         */
        public static Call<FramesResponse> getFramesAdv(ApiService apiService, int offset) {
            return apiService.getFramesAdv("3.8.7", ServiceGenerator.getApplicationId(), offset, "100");
        }
    }
}
