package com.dalmenix.mathtrick.model;

/**
 * One level of a trick and its recorded progress (the right answers of its last play).
 */
public class ProgressModel {
    public String category_id, formula_id;
    public int level_no, progress;

    public ProgressModel(String category_id, String formula_id, int level_no, int progress) {
        this.category_id = category_id;
        this.formula_id = formula_id;
        this.level_no = level_no;
        this.progress = progress;
    }
}
