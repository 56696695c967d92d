/*
 * Stand-in for the computation server's client (stubs/, see README): the server can't be had, so
 * the query is worked out here. The input is evaluated as an arithmetic expression by exp4j; an
 * input it can't read gives a result that is not a success.
 */
package com.wolfram.alpha;

import net.objecthunter.exp4j.ExpressionBuilder;

public class WAEngine {

    public void setAppID(String appID) {
    }

    /**
     * Results are plain text whatever the format asked for.
     */
    public void addFormat(String format) {
    }

    public WAQuery createQuery() {
        return new WAQuery();
    }

    public WAQueryResult performQuery(WAQuery query) throws WAException {
        if (query.getInput() == null) {
            throw new WAException("No input");
        }
        double value;
        try {
            value = new ExpressionBuilder(query.getInput()).build().evaluate();
        } catch (RuntimeException e) {
            return new WAQueryResult();
        }
        String result = value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
        return new WAQueryResult(new WAPod("Input", query.getInput()), new WAPod("Result", result));
    }
}
