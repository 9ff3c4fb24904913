/*
 * Turns a playlist source into saved channels and a message for the screen. A local path is read
 * directly, while an http or https URL is first fetched through the request queue and written to a
 * cache file. Both routes end in save, which hands the text to the parser repository and posts the
 * outcome. All file work runs on one shared background thread, and the result LiveData carries
 * every message, success or error.
 */
package com.ixidev.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import repository.FileParserRepository;

import volley.RequestQueue;

/**
 * Reads a playlist from a file, or downloads it into the cache folder first, and saves it.
 * The result is the message the screen shows.
 */
public class FileParserViewModel extends ViewModel {
  /**
   * Holds the latest status text; it is posted from the file thread and set directly from the
   * download error callback.
   */
  public final MutableLiveData<String> result = new MutableLiveData<>();

  private final FileParserRepository repository;

  private final File cacheDir;

  private final RequestQueue requestQueue;

  /**
   * Static, so one thread serves every instance; each download's write and read run in a single
   * task, so the shared cache file is never rewritten halfway through a parse.
   */
  private static final Executor FILES = Executors.newSingleThreadExecutor();

  public FileParserViewModel(FileParserRepository repository, File cacheDir, RequestQueue requestQueue) {
    this.repository = repository;
    this.cacheDir = cacheDir;
    this.requestQueue = requestQueue;
  }

  public void parse(String name, String source) {
    if (!source.startsWith("http://") && !source.startsWith("https://")) {
      FILES.execute(() -> save(name, source, new File(source)));
      return;
    }
    // Each download goes to the same cache file name and overwrites the one before.
    File download = new File(cacheDir, "playlist.m3u");
    requestQueue.add(new StringRequest(source, text -> FILES.execute(() -> {
      try {
        Files.write(download.toPath(), text.getBytes(StandardCharsets.UTF_8));
        save(name, source, download);
      } catch (IOException e) {
        result.postValue("Cannot save the download: " + e);
      }
    }), error -> result.setValue("Download failed: " + error)));
  }

  private void save(String name, String source, File file) {
    try {
      int count = repository.save(name, source, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
      // For example, a file with three EXTINF and URL pairs yields "Saved 3 channels"; with none,
      // the repository stores nothing and the message is "No channels found".
      result.postValue(count == 0 ? "No channels found" : "Saved " + count + " channels");
    } catch (IOException e) {
      result.postValue("Cannot read " + file + ": " + e);
    }
  }
}
