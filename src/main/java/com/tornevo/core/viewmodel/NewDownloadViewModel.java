/*
 * Keeps lists of downloads in the app preferences, one JSON string per list key, plus one
 * handed-over download each for the PDF and video screens. Every list method reads the whole
 * string into a new list. A method that changes something writes the whole list back through
 * saveList, except setEncryptFile, which edits the stored JSON tree instead. Only the Gson
 * instance is held in memory, so each call reads the last write.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.NewDownloadModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The saved download lists of the download screens ("PDF_DOWNLOAD_LIST", "VIDEO_DOWNLOAD_LIST"),
 * kept as Gson JSON in the app preferences, and the download another screen has handed over for
 * the next visit of the PDF or video screen.
 */
public class NewDownloadViewModel extends CustomViewModel {

    /**
     * An empty string stored under these keys means no download is handed over.
     */
    private static final String LATEST_PDF_DOWNLOAD_MODEL = "LATEST_PDF_DOWNLOAD_MODEL";
    private static final String LATEST_VIDEO_DOWNLOAD_MODEL = "LATEST_VIDEO_DOWNLOAD_MODEL";

    private final Gson gson = new Gson();

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    /**
     * An empty list when nothing is saved under the key.
     */
    public List<NewDownloadModel> getNewDownloadModelList(String listKey) {
        // Gson returns null for the empty default, which becomes an empty list. The list is
        // rebuilt on every call, so changing it saves nothing until saveList.
        List<NewDownloadModel> list = gson.fromJson(getSharedPreferences().getString(listKey, ""),
                new TypeToken<List<NewDownloadModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void addToDownloadList(NewDownloadModel model, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        // Appends without looking for an existing entry, so the same link can be stored twice;
        // isDownloadAlreadyPresent is the check for that.
        list.add(model);
        saveList(list, listKey);
    }

    /**
     * Removes every entry with that download link.
     */
    public void deleteFileFromDownloadList(String downloadLink, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        List<NewDownloadModel> kept = new ArrayList<>();
        for (NewDownloadModel model : list) {
            // A null link keeps every entry, and the list is written back unchanged. Example: 5
            // entries, 2 with the link, leaves 3 and logs 2.
            if (downloadLink == null || !downloadLink.equals(model.getDownloadLink())) kept.add(model);
        }
        Timber.e("deleteFileFromDownloadList %s : %s", listKey, list.size() - kept.size());
        saveList(kept, listKey);
    }

    /**
     * The first entry with that download link, or null.
     */
    public NewDownloadModel getNewDownloadModelByUrl(String downloadLink, String listKey) {
        if (downloadLink == null) return null;
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            if (downloadLink.equals(model.getDownloadLink())) return model;
        }
        return null;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String downloadLink, String listKey) {
        return getNewDownloadModelByUrl(downloadLink, listKey) != null;
    }

    /**
     * True when an entry has the same id or the same download link.
     */
    public boolean isDownloadAlreadyPresent(String id, String downloadLink, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            // Either match is enough: an entry with a different id but the same link still counts
            // as present.
            if ((id != null && id.equals(model.getId())) || (downloadLink != null && downloadLink.equals(model.getDownloadLink()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the entries with that download link as encrypted ("1").
     */
    public void setEncryptFile(String downloadLink, String listKey) {
        String saved = getSharedPreferences().getString(listKey, "");
        if (saved.isEmpty() || downloadLink == null) return;
        // Works on the JSON tree rather than on NewDownloadModel, so stored keys the model lacks
        // are written back as they were; matching uses the JSON key "downloadLink".
        JsonArray entries = JsonParser.parseString(saved).getAsJsonArray();
        for (JsonElement entry : entries) {
            JsonObject object = entry.getAsJsonObject();
            if (object.has("downloadLink") && downloadLink.equals(object.get("downloadLink").getAsString())) {
                object.addProperty("encryption", "1");
            }
        }
        // apply updates the in-memory preferences at once, so a following read in this class sees
        // the change.
        getSharedPreferences().edit().putString(listKey, entries.toString()).apply();
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        // The empty string stored by a null set, or present before any set, gives null here.
        return gson.fromJson(getSharedPreferences().getString(LATEST_PDF_DOWNLOAD_MODEL, ""), NewDownloadModel.class);
    }

    /**
     * null clears the handed-over download.
     */
    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        getSharedPreferences().edit().putString(LATEST_PDF_DOWNLOAD_MODEL, model == null ? "" : gson.toJson(model)).apply();
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return gson.fromJson(getSharedPreferences().getString(LATEST_VIDEO_DOWNLOAD_MODEL, ""), NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        getSharedPreferences().edit().putString(LATEST_VIDEO_DOWNLOAD_MODEL, model == null ? "" : gson.toJson(model)).apply();
    }

    private void saveList(List<NewDownloadModel> list, String listKey) {
        getSharedPreferences().edit().putString(listKey, gson.toJson(list)).apply();
    }
}
