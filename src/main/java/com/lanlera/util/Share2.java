/*
 * Builder gathers the activity, MIME type, optional text, title and file Uris, and build copies
 * them into a Share2 with final fields. shareBySystem then turns these into one send intent
 * wrapped in a chooser. Nothing is checked at build time, so the activity must be non-null before
 * shareBySystem is called.
 */
package com.lanlera.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Shares a text or files through the system's share sheet.
 */
public class Share2 {
    private final Activity activity;
    private final String contentType;
    private final String textContent;
    private final String title;
    /**
     * This holds the caller's own list, not a copy, so changes made to it after build still show
     * up in the next share.
     */
    private final ArrayList<Uri> shareFileUriList;

    private Share2(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.textContent = builder.textContent;
        this.title = builder.title;
        this.shareFileUriList = builder.shareFileUriList;
    }

    /** Opens the chooser: one text or file goes as ACTION_SEND, several files as ACTION_SEND_MULTIPLE. */
    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(contentType);
        // Text travels with either action, alongside any files.
        if (textContent != null) {
            intent.putExtra(Intent.EXTRA_TEXT, textContent);
        }
        // A null or empty list adds no stream, which leaves a text-only share.
        if (shareFileUriList != null && shareFileUriList.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, shareFileUriList.get(0));
        } else if (shareFileUriList != null && shareFileUriList.size() > 1) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFileUriList);
        }
        // Grants the receiving app read access to content Uris carried in the intent, such as the
        // FileProvider Uris from UriUtil.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = "text/plain";
        private String textContent;
        private String title;
        private ArrayList<Uri> shareFileUriList;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setShareFileUriList(ArrayList<Uri> shareFileUriList) {
            this.shareFileUriList = shareFileUriList;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
