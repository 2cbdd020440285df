package com.admin.gear.calc.pro;

import java.util.Arrays;
import unnamed.StringLookup;

public class SplitCalculator {

    private String[] parts;
    private int[] values;
    private boolean[] available;
    private int targetIndex;
    private int count;

    // Used when no input is given
    private String defaultInput = StringLookup.decode("");
    // Separator for splitting the input list
    private String separator = StringLookup.decode("");
    // Space string
    private String space = " ";
    // Empty string
    private String emptyString = "";
    // Placed around the deviation value in a result
    private String deviationMarker = StringLookup.decode("");
    // Newline character
    private String newline = "\n";
    private String suffix = emptyString;
    private int startIndex = 0;

    public SplitCalculator() {
    }

    // Sum of the distances of the chosen indices from the target index
    private int distanceScore(int i, int j, int k, int l) {
        int total = 0;
        int diff = targetIndex - i;
        int dist1 = diff < 0 ? -diff : diff;

        int diff2 = targetIndex - j;
        int dist2 = diff2 < 0 ? -diff2 : diff2;

        int diff3 = targetIndex - k;
        int dist3 = diff3 < 0 ? -diff3 : diff3;

        int diff4 = targetIndex - l;
        int dist4 = diff4 < 0 ? -diff4 : diff4;

        if (j == -1 && k == -1) {
            total = dist4 + dist1;
        } else {
            total = dist4 + dist3 + dist2 + dist1;
        }

        return total;
    }

    private String lastLine(String text) {
        String trimmed = text.trim();
        if (trimmed.contains(newline)) {
            String[] lines = trimmed.split(newline);
            int lastIdx = lines.length - 1;
            trimmed = lines[lastIdx].trim();
        }
        return trimmed;
    }

    private String extractDigits(String text) {
        StringBuilder builder = new StringBuilder();
        char[] chars = text.toCharArray();
        int i = 0;
        while (i < chars.length) {
            char c = chars[i];
            if ((c >= '0' && c <= '9')) {
                builder.append(Character.toString(c));
            }
            i = i + 1;
        }
        return builder.toString();
    }

    // Looks for value combinations whose ratio lies within the tolerance of d;
    // the tolerance is widened tenfold while nothing is found and it stays below 0.005.
    public String solve(double d, double tolerance) {
        Calculator2 calculator = new Calculator2();
        String result;
        boolean innerFound;

        do {
            String lastEval = StringLookup.decode("");
            String targetStr = Integer.toString(values[count / 2]);

            int bestVal = Integer.MAX_VALUE;
            int ii = -1;
            int jj = -1;
            int kk = -1;
            int ll = -1;
            innerFound = false;
            String singleDetails = emptyString;
            String evalResult = newline;

            for (int i = startIndex; i < count; i++) {
                int v1 = values[i];
                if (!available[i]) {
                    continue;
                }
                for (int j = startIndex; j < count; j++) {
                    if (j == i) continue;
                    int v2 = values[j];
                    if (!available[j]) continue;

                    for (int k = startIndex; k < count; k++) {
                        if (k == i || k == j) continue;
                        int v3 = values[k];
                        if (!available[k]) continue;

                        double ratio = (double) v1 * v3 / (v2 * d);
                        int targetVal = (int) ratio;
                        if (ratio - targetVal > 0.4) targetVal = targetVal + 1;

                        for (int l = startIndex; l < count; l++) {
                            if (targetVal != values[l]) continue;
                            if (l == i || l == j || l == k) continue;
                            if (!available[l]) continue;

                            double product = (double) v1 * v3 / (v2 * (double) targetVal);
                            double diff = product - d;
                            if (diff < 0) diff = -diff;

                            if (diff < tolerance) {
                                String details = new StringBuilder()
                                        .append(StringLookup.decode(""))
                                        .append(Integer.toString(v1))
                                        .append(StringLookup.decode(""))
                                        .append(Integer.toString(v2))
                                        .append(StringLookup.decode(""))
                                        .append(Integer.toString(v3))
                                        .append(StringLookup.decode(""))
                                        .append(Integer.toString(targetVal))
                                        .append(newline)
                                        .append(deviationMarker)
                                        .append(Double.toString(diff))
                                        .append(deviationMarker)
                                        .append(newline)
                                        .toString();

                                if (targetIndex <= count) {
                                    if (startIndex <= targetIndex) {
                                        int score = distanceScore(i, j, k, l);
                                        if (score < bestVal) {
                                            evalResult = details + newline;
                                            ll = l;
                                            kk = k;
                                            jj = j;
                                            ii = i;
                                            bestVal = score;
                                        }
                                    } else {
                                        evalResult = details + evalResult;
                                    }
                                } else if (suffix.length() > 0) {
                                    String evalInput = new StringBuilder(StringLookup.decode(""))
                                            .append(Integer.toString(v1))
                                            .append(StringLookup.decode("")).append(newline)
                                            .toString();
                                    evalInput = new StringBuilder(evalInput)
                                            .append(StringLookup.decode(""))
                                            .append(Integer.toString(v2))
                                            .append(StringLookup.decode("")).append(newline)
                                            .toString();
                                    evalInput = new StringBuilder(evalInput)
                                            .append(StringLookup.decode(""))
                                            .append(Integer.toString(v3))
                                            .append(StringLookup.decode("")).append(newline)
                                            .toString();
                                    evalInput = new StringBuilder(evalInput)
                                            .append(StringLookup.decode(""))
                                            .append(Integer.toString(targetVal))
                                            .append(StringLookup.decode("")).append(newline)
                                            .toString();
                                    evalInput = new StringBuilder(evalInput)
                                            .append(StringLookup.decode(""))
                                            .append(lastEval)
                                            .append(StringLookup.decode("")).append(newline)
                                            .toString();
                                    evalInput = new StringBuilder(evalInput)
                                            .append(StringLookup.decode(""))
                                            .append(targetStr)
                                            .append(StringLookup.decode("")).append(newline)
                                            .toString();
                                    evalInput = new StringBuilder(evalInput)
                                            .append(suffix)
                                            .toString();

                                    String evalStr = calculator.evaluate(evalInput, tolerance);
                                    int evalLen = evalStr.length();
                                    if (evalLen > 0) {
                                        lastEval = lastLine(evalStr);
                                        evalResult = details + evalStr + newline + evalResult;
                                    }
                                }
                                innerFound = true;
                            }
                        }
                    }
                }
            }

            int singleBestVal = Integer.MAX_VALUE;
            String lastSingleEval = StringLookup.decode("");
            for (int i = startIndex; i < count; i++) {
                int v1 = values[i];
                double ratio1 = (double) v1 / (1 * d);
                int tv1 = (int) ratio1;
                if (ratio1 - tv1 > 0.4) tv1 = tv1 + 1;

                if (!available[i]) continue;
                for (int j = startIndex; j < count; j++) {
                    if (tv1 != values[j]) continue;
                    if (i == j) continue;
                    if (!available[j]) continue;

                    double product = (double) v1 * 1 / ((double) 1 * tv1);
                    double diff = product - d;
                    if (diff < 0) diff = -diff;

                    if (diff < tolerance) {
                        String details = StringLookup.decode("") + Integer.toString(v1) + StringLookup.decode("");
                        details = details + StringLookup.decode("") + Integer.toString(tv1);
                        details = details + newline + deviationMarker + Double.toString(diff);
                        details = details + deviationMarker + newline;

                        if (targetIndex <= count) {
                            if (startIndex <= targetIndex) {
                                int score = distanceScore(i, -1, -1, j);
                                if (score < singleBestVal) {
                                    singleBestVal = score;
                                    singleDetails = details;
                                    kk = -1;
                                    jj = -1;
                                    ll = j;
                                    ii = i;
                                }
                            } else {
                                singleDetails = details + singleDetails;
                            }
                        } else if (suffix.length() > 0) {
                            String evalInput = new StringBuilder(StringLookup.decode(""))
                                    .append(Integer.toString(v1))
                                    .append(StringLookup.decode("")).append(newline)
                                    .toString();
                            evalInput = new StringBuilder(evalInput)
                                    .append(StringLookup.decode(""))
                                    .append(Integer.toString(1))
                                    .append(StringLookup.decode("")).append(newline)
                                    .toString();
                            evalInput = new StringBuilder(evalInput)
                                    .append(StringLookup.decode(""))
                                    .append(Integer.toString(1))
                                    .append(StringLookup.decode("")).append(newline)
                                    .toString();
                            evalInput = new StringBuilder(evalInput)
                                    .append(StringLookup.decode(""))
                                    .append(Integer.toString(tv1))
                                    .append(StringLookup.decode("")).append(newline)
                                    .toString();
                            evalInput = new StringBuilder(evalInput)
                                    .append(StringLookup.decode(""))
                                    .append(lastSingleEval)
                                    .append(StringLookup.decode("")).append(newline)
                                    .toString();
                            evalInput = new StringBuilder(evalInput)
                                    .append(StringLookup.decode(""))
                                    .append(targetStr)
                                    .append(StringLookup.decode("")).append(newline)
                                    .toString();
                            evalInput = new StringBuilder(evalInput)
                                    .append(suffix)
                                    .toString();

                            String evalStr = calculator.evaluate(evalInput, tolerance);
                            int evalLen = evalStr.length();
                            if (evalLen > 0) {
                                lastSingleEval = lastLine(evalStr);
                                evalResult = details + evalStr + newline + singleDetails;
                            }
                        } else {
                            singleDetails = details + singleDetails;
                        }
                        innerFound = true;
                    }
                }
            }

            if (innerFound) {
                if (ii != -1) available[ii] = false;
                if (jj != -1) available[jj] = false;
                if (kk != -1) available[kk] = false;
                if (ll != -1) available[ll] = false;
                result = StringLookup.decode("") + Double.toString(d) + StringLookup.decode("");
                result = result + newline + singleDetails + evalResult;
                return result;
            }

            tolerance = tolerance * 10.0;
        } while (!innerFound && tolerance < 0.005);

        result = StringLookup.decode("") + newline;
        return result;
    }

    public void calculate() {
        load(startIndex, defaultInput, emptyString);
    }

    public void calculateFrom(int startIdx) {
        load(startIdx, defaultInput, emptyString);
    }

    public void calculateWith(int startIdx, String input) {
        load(startIdx, input, emptyString);
    }

    public void load(int startIdx, String input, String suf) {
        suffix = suf;
        targetIndex = startIdx;
        parts = null;
        values = null;
        available = null;

        if (input.length() > 0) {
            parts = input.split(separator);
        } else {
            parts = defaultInput.split(separator);
        }

        count = parts.length;
        values = new int[count];
        available = new boolean[count];

        int idx = startIndex;
        while (idx < count) {
            String part = parts[idx];
            String digits = extractDigits(part);
            values[idx] = Integer.parseInt(digits);
            available[idx] = true;
            idx = idx + 1;
        }

        Arrays.sort(values);

        if (targetIndex == startIndex && count > 0) {
            targetIndex = count / 2;
        }
    }
}
