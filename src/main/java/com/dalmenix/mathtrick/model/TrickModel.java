package com.dalmenix.mathtrick.model;

import java.util.List;

/**
 * One quiz question made by methods.Method: its text, its answer, the answer choices and the
 * operands that methods.Trick explains the solution with.
 */
public class TrickModel {
    public String question, answer, firstDigit, secondDigit, sign, exponentialAns;
    public List<String> optionList;

    public TrickModel(String question, String answer, List<String> optionList, String firstDigit, String secondDigit) {
        this.question = question;
        this.answer = answer;
        this.optionList = optionList;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }

    public TrickModel(String question, String answer, List<String> optionList, String firstDigit, String secondDigit, String sign) {
        this(question, answer, optionList, firstDigit, secondDigit);
        this.sign = sign;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }
}
