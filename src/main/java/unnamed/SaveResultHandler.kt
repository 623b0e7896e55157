/*
 * Handles save callbacks for an editing activity by mode: 0 shows save progress, 1 finishes a save
 * result, and any other mode records a declined rating prompt. A successful result renames the
 * saved file, shows it, counts the save, and then either opens the rating dialog or offers an
 * interstitial ad. The dialog's dislike button and key listener get a new handler in the declining
 * mode, which resets the rating state in preferences.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity
import com.calmedor.photoframe.ui.view.share.ShareLibView
import com.ramijemli.percentagechartview.PercentageChartView
import java.io.File
import androidx.viewbinding.ViewBindings

class SaveResultHandler(val activity: BaseEditSmallActivity<*, *>, val mode: Int) : ValueCallback {

	override fun invoke(value: Any?): Any? {
		when (mode) {
			0 -> {
				val progress = value as Int
				val viewShareView: ShareLibView? = activity.shareView
				if (viewShareView != null) {
					val viewBinding = viewShareView.binding
					val percentageChartView: PercentageChartView? = viewBinding.progressBarSave
					if (percentageChartView != null) {
						ViewUtils.show(percentageChartView)
					}
					viewBinding.progressBarSave?.setProgress(progress.toFloat(), true)
				}
			}

			1 -> {
				val result = value as SaveResult
				if (result.success) {
					val viewShareView: ShareLibView? = activity.shareView
					if (viewShareView != null && viewShareView.visibility == View.VISIBLE) {
						val viewShareView2: ShareLibView? = activity.shareView
						if (viewShareView2 != null) {
							val path = result.path
							if (!viewShareView2.finished) {
								// The new name is the file name without a leading "saving_", so
								// "saving_x.jpg" becomes "x.jpg". Names without that prefix stay
								// as they are.
								val name = MediaUtils.getFileName(path).removePrefix("saving_")
								val fileUtils = MediaStoreManager()
								fileUtils.context = viewShareView2.context
								// rename image
								val dir = File(
									Environment.getExternalStorageDirectory(),
									viewShareView2.context.getString(R.string.image_path)
								)
								// Every rename path ends in this callback. On failure or an empty
								// new path, shareTitle falls back to the original path, so the
								// images below always have a path to load.
								val renameCallback = { ok: Boolean, renamed: String -> viewShareView2.shareTitle = if (ok && renamed.isNotEmpty()) renamed else path }
								val renameResult: Boolean
								val newPath: String
								// When isAtLeastQ holds, the file is renamed by updating
								// DISPLAY_NAME on its content URI. Otherwise it is moved into the
								// image_path folder on external storage and scanned.
								if (ViewUtils2.isAtLeastQ()) {
									val context = fileUtils.context
									if (context != null) {
										val resolver: ContentResolver? = context.contentResolver
										if (resolver != null) {
											val uri: Uri? = MediaUriResolver.resolveUri(context, path)
											if (uri != null) {
												val values = ContentValues()
												values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
												// The rename counts as done only when at least one
												// row was updated.
												renameResult = resolver.update(uri, values, null, null) > 0
												newPath = fileUtils.queryPath(uri) ?: ""
												renameCallback(renameResult, newPath)
											} else {
												renameCallback(false, "")
											}
										} else {
											renameCallback(false, "")
										}
									} else {
										renameCallback(false, "")
									}
								} else {
									val file = File(dir, name)
									val ok = File(path).renameTo(file)
									if (ok) {
										MediaScannerConnection.scanFile(fileUtils.context, arrayOf(file.absolutePath), null) { _, _ ->
										}
										renameCallback(true, file.absolutePath)
									} else {
										renameCallback(false, "")
									}
								}

								// show result
								val viewBinding = viewShareView2.binding
								ViewUtils.hide(viewBinding.progressBarSave)
								ViewUtils.show(viewBinding.imageDetail)
								ViewUtils.show(viewBinding.imageHomeShare)
								// load image result
								val resolution = MediaUtils.getMemoryBasedResolution(viewShareView2.context)
								// Loads shareTitle, which is the renamed path when renaming
								// succeeded, at a square size based on available memory.
								Glide.with(viewShareView2.context)
									.load(viewShareView2.shareTitle)
									.override(resolution, resolution)
									.into(viewBinding.imageDetail)
								val resolution2 = MediaUtils.getMemoryBasedResolution(viewShareView2.context)
								Glide.with(viewShareView2.context)
									.load(viewShareView2.shareTitle)
									.override(resolution2, resolution2)
									.into(viewBinding.imageDetailFull)
								// update rate app
								val savePrefs = getPrefs(viewShareView2.context)
								// Reads the stored count, adds one and writes it back, so the
								// first save stores 1.
								val savedCount = getPrefs(viewShareView2.context).sharedPreferences
									.getInt("KEY_NUMBER_SAVED_NEW", 0) + 1
								savePrefs.sharedPreferences.edit().putInt("KEY_NUMBER_SAVED_NEW", savedCount).apply()
								val prefs = getPrefs(viewShareView2.context).sharedPreferences
								var showRating = false
								if (!prefs.getBoolean("KEY_RATING", false)) {
									// KEY_TIME_RATE_FIRST defaults to 0, so until it is set the
									// difference equals the current time and the time check
									// passes. The prompt then needs only five saves.
									val differenceMillis = System.currentTimeMillis() -
											prefs.getLong("KEY_TIME_RATE_FIRST", 0L)
									if (differenceMillis > 172800000L
										&& prefs.getInt("KEY_NUMBER_SAVED_NEW", 0) >= 5
									) {
										showRating = true
									}
								}
								// The listener must be a SmallEditCallback or the cast throws. Any
								// dialog the host already holds is dismissed before a new one
								// replaces it.
								if (showRating) {
									val listener = viewShareView2.onShareListener
									if (listener != null) {
										val host = (listener as SmallEditCallback).activity
										host.likeAppsDialog?.dismiss()
										val onDislike = SaveResultHandler(host, 2)
										// Liking sets KEY_RATING to true, which keeps the prompt
										// from being offered while the flag stays true, and then
										// opens the store.
										val onLike = ValueCallback { _ -> getPrefs(host).sharedPreferences.edit().putBoolean("KEY_RATING", true).apply(); ShareUtils.openStore(host) }
										val builder = androidx.appcompat.app.AlertDialog.Builder(host)
										val dialogView = LayoutInflater.from(host)
											.inflate(R.layout.dialog_like_apps, null, false)
										// inflate the rating dialog, failing like a view binding on a missing view
										run inflateDialog@{
											// missingId tracks the view being looked up, so when a
											// lookup returns null the exception below names that
											// view.
											var missingId = R.id.guideline
											val guideline = ViewBindings.findChildViewById<Guideline>(dialogView, R.id.guideline)
											if (guideline != null) {
												missingId = R.id.imageDislike
												val imageDislike = ViewBindings.findChildViewById<AppCompatImageView>(
													dialogView,
													R.id.imageDislike
												)
												if (imageDislike != null) {
													missingId = R.id.imageLike
													val imageLike = ViewBindings.findChildViewById<AppCompatImageView>(
														dialogView,
														R.id.imageLike
													)
													if (imageLike != null) {
														missingId = R.id.tvTitle
														val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(
															dialogView,
															R.id.tvTitle
														)
														if (tvTitle != null) {
															builder.setView(
																DialogBinding(
																	dialogView as ConstraintLayout, guideline, imageDislike,
																	imageLike, tvTitle, 2
																).root
															)
															val dialog = builder.create()
															dialog.setCancelable(false)
															val window: Window? = dialog.window
															// Color 0 gives the window a transparent background.
															window?.setBackgroundDrawable(ColorDrawable(0))
															imageDislike.setOnClickListener(DismissClickListener(dialog, onDislike, 4))
															imageLike.setOnClickListener(DismissClickListener(dialog, onLike, 14))
															// The key listener gets the same onDislike handler
															// as the dislike button.
															dialog.setOnKeyListener(DialogKeyListener(dialog, onDislike))
															host.likeAppsDialog = dialog
															dialog.show()
															// The width is 90% of the screen width, so a 1080 px
															// screen gives 972 px. The height wraps the content.
															dialog.window?.setLayout((host.resources.displayMetrics.widthPixels * 0.9f).toInt(), android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
															return@inflateDialog
														}
													}
												}
											}
											val resourceName = dialogView.resources.getResourceName(missingId)
											throw NullPointerException("Missing required view with ID: " + resourceName)
										}
									}
								} else {
									val adLib = AdConfig.getAdHelper()
									val hostActivity = viewShareView2.context as Activity
									// Pro users see no ad. Otherwise a loaded interstitial is
									// shown, or a new one is requested if none is ready.
									if (!getPrefs(viewShareView2.context).isPro) {
										adLib.listener = null
										val interstitialAd = adLib.interstitialAd
										if (interstitialAd != null) {
											adLib.isShowing = false
											interstitialAd.show(hostActivity)
										} else {
											adLib.loadInterstitial()
										}
									}
								}
								ViewUtils.show(viewBinding.tvSaved)
							}
						}
					}
					else {
						// When the share view is missing or hidden, the activity's dialog is shown
						// instead.
						activity.dialog?.show()
					}
				} else ToastUtils.show(0x5, activity, result.error)
			}

			else -> {
				value as Boolean
				// Clearing KEY_RATING and restamping KEY_TIME_RATE_FIRST restarts the wait. The
				// save count is kept, so once the time threshold passes again the next save can
				// bring the prompt back.
				getPrefs(activity).sharedPreferences.edit().putBoolean("KEY_RATING", false).apply()
				val prefs = getPrefs(activity)
				val now = System.currentTimeMillis()
				prefs.sharedPreferences.edit().putLong("KEY_TIME_RATE_FIRST", now).apply()
			}
		}
		return Unit
	}
}
