/*
 * Holds one nullable Long id, which DBTowerSortDao maps to an INTEGER PRIMARY KEY column and fills
 * in after insert.
 */
package com.lanlera.app.xjbuav.database;

/**
 * A stored tower part ordering entry.
 */
public class DBTowerSort {

    private Long id;

    public DBTowerSort(Long id) {
        this.id = id;
    }

    public DBTowerSort() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
