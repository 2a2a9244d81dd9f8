/*
 * Sorts ProjectMedia by the index that DownPhotoMsg.getFileIndex gives, largest first.
 */
package com.lanlera.app.xjbuav.utils;

import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.down.DownPhotoMsg;

import java.util.Comparator;

public class SortUtils {

    public static class ProjectMediaSort implements Comparator<ProjectMedia> {

        @Override
        public int compare(ProjectMedia o1, ProjectMedia o2) {
            long fileIndex = DownPhotoMsg.getFileIndex(o1);
            long fileIndexO2 =DownPhotoMsg.getFileIndex(o2);
            // Passing o2 before o1 reverses the order, so indexes 3 and 7 sort as 7, 3.
            return Long.compare(fileIndexO2, fileIndex);
        }
    }
}
