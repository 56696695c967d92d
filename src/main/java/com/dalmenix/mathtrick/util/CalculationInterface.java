package com.dalmenix.mathtrick.util;

/**
 * Receives WolframFeed's result text.
 */
public interface CalculationInterface {
      void onCalculateString(String result);
}
