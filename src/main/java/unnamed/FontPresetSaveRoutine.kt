package unnamed

import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.model.font.FontOffline
import com.calmedor.photoframe.api.model.preset.TextPreset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.fontPresetSaveRoutine(
    outputDir: String,
    viewModel: DownloadViewModel2,
    preset: TextPreset,
    presetName: String
) {
    val extractedFiles = FileListing.list(outputDir)
    for (extractedFile in extractedFiles.toList()) {
        when {
            // "font_thumb_" must be tested before "font_", since every font_thumb_ name also
            // starts with font_. A file matching no prefix (the preset's picture, which
            // TextControlHandler case 8 loads) becomes path, and a later file with the same prefix
            // replaces an earlier one.
            MediaUtils.getBaseName(extractedFile).startsWith("font_thumb_") -> preset.textFontThumb = extractedFile
            MediaUtils.getBaseName(extractedFile).startsWith("font_") -> preset.textFontPath = extractedFile
            MediaUtils.getBaseName(extractedFile).startsWith("thumb_") -> preset.url = extractedFile
            else -> preset.path = extractedFile
        }
    }

    val fontsToSave = mutableListOf<FontOffline>().apply {
        add(FontOffline(presetName, preset.textFontPath, preset.textFontThumb, false, false))
    }
    if (fontsToSave.isNotEmpty()) {
        // Fonts are saved on the IO dispatcher in the view model's scope, so this routine does not
        // wait for them.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            for (font in fontsToSave) viewModel.database.fontOfflineDao.insertReturningId(font)
        }
    }
    preset.isDownloaded = true
    preset.isUpdate = false
    viewModel.database.presetDao.upsert(preset)
    val downloadState = viewModel.downloadStates[presetName] as DownloadState?
    if (downloadState != null) {
        downloadState.progress = 0
        downloadState.isDownloading = false
        downloadState.isDownloaded = true
    }
    viewModel.listUpdater.update(viewModel.downloadStates)
}
