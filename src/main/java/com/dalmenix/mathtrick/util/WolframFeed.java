/*
 * Runs a Wolfram|Alpha query for the stored input text on a background thread and delivers a
 * plain-text answer to a CalculationInterface on the UI thread. doInBackground turns the query
 * result into one of three things: an error description, a not-understood message, or pod titles
 * joined with their non-empty plain-text contents. onPostExecute replaces an empty result with a
 * localized error string and passes it on, but only when a listener was supplied.
 */
package com.dalmenix.mathtrick.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.dalmenix.mathtrick.R;
import com.wolfram.alpha.WAEngine;
import com.wolfram.alpha.WAException;
import com.wolfram.alpha.WAPlainText;
import com.wolfram.alpha.WAPod;
import com.wolfram.alpha.WAQuery;
import com.wolfram.alpha.WAQueryResult;
import com.wolfram.alpha.WASubpod;

public class WolframFeed extends AsyncTask<Void, Void, String> {

    private String inputText;
    /**
     * Read only in onPostExecute, where it supplies the fallback string resource.
     */
    Activity activity;
    private CalculationInterface calculationInterface;

    public WolframFeed(Activity activity, String inputText, CalculationInterface calculationInterface) {
        this.activity = activity;
        this.inputText = inputText;
        this.calculationInterface = calculationInterface;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // An exception thrown before any assignment yields an empty string.
        String result = "";
        try {
            Log.e("TRYing", "wolfram try/");
            WAEngine engine = new WAEngine();
            engine.setAppID("YOUR_WOLFRAM_APP_ID");
            // Asking for the plaintext format is what puts WAPlainText elements into subpod
            // contents, and those are the only elements the loop below reads.
            engine.addFormat("plaintext");

            WAQuery query = engine.createQuery();
            query.setInput(inputText);

            WAQueryResult queryResult = engine.performQuery(query);

            // An API error is checked first because it carries a code and a message. The next
            // branch covers a query that failed without an error, meaning the input was not
            // understood.
            if (queryResult.isError()) {
                result = "Query error" +
                        "  error code: " + queryResult.getErrorCode() +
                        "  error message: " + queryResult.getErrorMessage();
                Log.e("err: ", result);
            } else if (!queryResult.isSuccess()) {
                result = "Query was not understood; no results available.";
                Log.e("err: ", result);
            } else {

                Log.e("err: ", "Successful query. Pods follow:\n");
                result = "";

                for (WAPod pod: queryResult.getPods()) {

                    // Collects the plain text content of each pod, prefixed by its title.
                    if (!pod.isError()) {
                        // The newline is added for every non-error pod, even one without text. A
                        // successful query whose pods hold only empty text therefore returns
                        // newlines, which TextUtils.isEmpty does not treat as empty.
                        result += "\n";
                        for (WASubpod subpod: pod.getSubpods()) {
                            for (Object element: subpod.getContents()) {
                                // The title is repeated for each non-empty text element. For
                                // example, a pod titled "Result" with one subpod whose text is "4"
                                // appends "Result 4\n".
                                if (element instanceof WAPlainText && !"".equals(((WAPlainText) element).getText())) {
                                    Log.e("titles===", "--" + pod.getTitle());
                                    result += pod.getTitle() + " ";
                                    result += ((WAPlainText) element).getText();
                                    result += "\n";
                                }
                            }
                        }
                    }

                }
            }

        } catch (WAException e) {
            // Whatever result holds when the exception is thrown is returned.
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        Log.e("calculationInterface", calculationInterface + "===" + result);
        // With no listener the result is dropped, and the fallback string below is never looked
        // up.
        if (calculationInterface != null) {
            if (TextUtils.isEmpty(result)) {
                // TextUtils.isEmpty is true for both null and "", so either case gets the error
                // string.
                result = activity.getString(R.string.solution_error);
            }
            calculationInterface.onCalculateString(result);
        }
    }
}
