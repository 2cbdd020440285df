package com.admin.gear.calc.pro;

import java.util.HashMap;

import unnamed.StringLookup;

public class Calculator {
    private HashMap <String, Double> variables = new HashMap<String, Double>(); 
    
    private ParseResult applyFunction(String function, ParseResult result){
    	function = function.toLowerCase();
        if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.log(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.log1p(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.log10(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.abs(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.cosh(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.cos(Math.toRadians(result.value)), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.sinh(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.sin(Math.toRadians(result.value)), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.tan(Math.toRadians(result.value)), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.toDegrees(Math.acos(result.value)), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.toDegrees(Math.asin(result.value)), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.toDegrees(Math.atan(result.value)), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.cbrt(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.sqrt(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.ceil(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.floor(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.rint(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.exp(result.value), result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.PI, result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.E, result.rest);
        } else if (function.equals(StringLookup.lookup(""))){
            result = new ParseResult(Math.signum(result.value), result.rest);
        } else {
            System.err.println(StringLookup.lookup("") + function + StringLookup.lookup(""));
        }
        return result;
    }
    
    private ParseResult parseSum(String expression) {
    	ParseResult result = parseProduct(expression);
    	double value = result.value;
    	while (result.rest.length() > 0 && (result.rest.charAt(0) == '+' || result.rest.charAt(0) == '-')) {
    		char plusminus = result.rest.charAt(0);
    		result = parseProduct(result.rest.substring(1));
    		if (plusminus == '+'){
                value += result.value;
    		} else{
                value -= result.value;
    		}
    	}
    	return new ParseResult(value, result.rest);
    }
    
    private ParseResult parseFactor(String expression) {
        ParseResult result;
        if (expression.charAt(0) == '(') {
            result = parseSum(expression.substring(1));
            if (result.rest.isEmpty() || result.rest.charAt(0) != ')') {
                throw sneakyThrow(new Exception(StringLookup.lookup("")));
            } else {
                result.rest = result.rest.substring(1);
            }
        } else {
            result = parseName(expression);
        }
        return result;
    }
    
    private ParseResult parseName(String expression) {
        String name = "";
        int count;
        for (count = 0; count < expression.length() && (Character.isLetter(expression.charAt(count)) ||
                (Character.isDigit(expression.charAt(count)) && count > 0)); count++){
            name += expression.charAt(count);
        }
        if (name.isEmpty() == false) {
            //It is either a function or a variable
            if (count < expression.length() && (expression.charAt(count) == '(')) {
                //It is a function
                return applyFunction(name, parseFactor(expression.substring(name.length())));
            } else {
                //It is a variable
                return new ParseResult(getVariable(name), expression.substring(name.length()));
            }
        } else {   //It is a number
            return parseNumber(expression);
        }
    }
    
    private ParseResult parseProduct(String exp) {
    	ParseResult result=parseFactor(exp);
    	double factor = result.value;
    	while (result.rest.length() != 0) {
    		char muldiv = result.rest.charAt(0);
    		if (muldiv != '*' && muldiv != '/')
    			break;
    		result = parseFactor(result.rest.substring(1));
    		if (muldiv == '*') {
    			factor *= result.value;
    		} else{
    			factor /= result.value;
    		}
    		result = new ParseResult(factor, result.rest);
    	}
    	return result;
    }
    
    private ParseResult parseNumber(String expression) {
        String number = "";
        int decimalCount = 0;
        boolean negative = false;
        if (expression.charAt(0) == '-') {
            negative = true;
            expression = expression.substring(1);
        }
        int count;
        for (count = 0; count < expression.length() && (Character.isDigit(expression.charAt(count)) || expression.charAt(count) == '.'); count++){
            number += expression.charAt(count);
            if (expression.charAt(count) == '.') {
                decimalCount++;
                if (decimalCount > 1) {
                    throw sneakyThrow(new Exception(StringLookup.lookup("") + number + StringLookup.lookup("")));
                }
            }
        }
        double val = 0;
        if (expression.charAt(0) == ')') {
            //An empty operand before a closing bracket counts as zero
        } else {
            if (count != 0) {
                val = Double.parseDouble(number);
                if (negative) {
                    val = -val;
                }
            } else {
                throw sneakyThrow(new Exception(StringLookup.lookup("") + expression + StringLookup.lookup("")));
            }
        }
        String rest = expression.substring(count);
        return new ParseResult(val, rest);

    }

    
    public Double getVariable(String name) {
        Double value;
        if (variables.containsKey(name.toLowerCase()) == false) {
            System.err.println(StringLookup.lookup("") + name + StringLookup.lookup(""));
            value = 0.0;
        } else {
            value = variables.get(name.toLowerCase());
        }
        return value;
    }
    
    public void setVariable(String name, Double value) {
        variables.put(name.toLowerCase(), value);
    }
    
	public double evaluate(String expression) {
		expression = expression.replaceAll(" ", "");
		ParseResult result = parseSum(expression);
		if (result.rest.isEmpty() == false)
			 throw sneakyThrow(new Exception(StringLookup.lookup("") + result.rest));
		return result.value;
	}
    
    /**
     * Evaluates a message template with insertions, for example: %time-timer% is finished
     * 
     * Evaluates everything inside % by itself. Everything outside % are appended to an output string as is.
     * 
     * Throws exception if template is not valid. Returns output string if valid, but maybe not what intended.
     *    
     * @param template input
     * @return output
     */
    public String evaluateTemplate(String template) {
        String output = "";
        boolean insideEscapeChar = false;
        String insertExpression = ""; 
        template = template.trim();
        for (int i = 0; i < template.length(); i++) { //Iterates until it has walked through the entire message
            char c = template.charAt(i);
            if (c == '%') {
                if (insideEscapeChar == false) {
                    insertExpression = "";
                } else {
                    try {
                        output += Double.toString(evaluate(insertExpression));
                    } catch (Exception e) {
                        //If calculation fails, don't change anything in the output
                    }
                }
                if (insideEscapeChar == true) {
                    insideEscapeChar = false;
                } else {
                    insideEscapeChar = true;
                }
                continue;
            }
            if (insideEscapeChar == true) {
                insertExpression += c;
                continue;
            } 
            //This part was outside % characters, append it as is.
            output += c;
        }
        if (output.isEmpty()){
        	//Nothing was produced from the template
            throw sneakyThrow(new Exception(StringLookup.lookup("") + template));
        }
        if (insideEscapeChar == true){
        	//Missing closing '%'
        	throw sneakyThrow(new Exception(StringLookup.lookup("") + template));
        }
        return output;
    }
    

    
    public boolean evaluateComparison(String template) {
        boolean safeCheck = true;
        boolean insideEscapeChar = false;
        int readingSecondCount = 0;
        String firstNumberExpression = ""; 
        String comparison = "";
        double firstNumber = 0;
        double secondNumber = 0;
        template = template.trim();
        for (int i = 0; i < template.length(); i++) { //Iterates until it has walked through the entire expression
            char c = template.charAt(i);
            if (c == '%') {
                if (insideEscapeChar == false) {
                    firstNumberExpression = "";
                } else {
                    if (readingSecondCount == 0){
                    	firstNumber = evaluate(firstNumberExpression);
                    } else{
                    	secondNumber = evaluate(firstNumberExpression);
                    }
                    if (readingSecondCount == 1) {
                        readingSecondCount = 0;
                    } else {
                        readingSecondCount = 1;
                    }
                }
                if (insideEscapeChar == true) {
                    insideEscapeChar = false;
                } else {
                    insideEscapeChar = true;
                }
                continue;
            }
            if (insideEscapeChar == true) {
                firstNumberExpression += c;
                continue;
            } 
            //This part was outside % characters.
            if (readingSecondCount == 1){
                comparison+= c;
            }
        }
        comparison = comparison.trim();
        if (comparison.equals(StringLookup.lookup("")) || comparison.equals(StringLookup.lookup(""))){
        	if (firstNumber == secondNumber){
        		safeCheck = true;
        	} else{
        		safeCheck = false;
        	}
        } else if (comparison.equals(StringLookup.lookup("")) || comparison.equals(StringLookup.lookup(""))){
        	if (firstNumber != secondNumber){
        		safeCheck = true;
        	} else{
        		safeCheck = false;
        	}
        } else if (comparison.equals(StringLookup.lookup(""))){
        	if (firstNumber < secondNumber){
        		safeCheck = true;
        	} else{
        		safeCheck = false;
        	}
        } else if (comparison.equals(StringLookup.lookup(""))){
        	if (firstNumber > secondNumber){
        		safeCheck = true;
        	} else{
        		safeCheck = false;
        	}
        } else if (comparison.equals(StringLookup.lookup(""))){
        	if (firstNumber >= secondNumber){
        		safeCheck = true;
        	} else{
        		safeCheck = false;
        	}
        } else if (comparison.equals(StringLookup.lookup(""))){
        	if (firstNumber <= secondNumber){
        		safeCheck = true;
        	} else{
        		safeCheck = false;
        	}
        } else {
        	throw sneakyThrow(new Exception(StringLookup.lookup("") + comparison + StringLookup.lookup("")));
        }
        if (insideEscapeChar == true){
        	//Missing closing '%'
        	throw sneakyThrow(new Exception(StringLookup.lookup("") + template));
        }
        return safeCheck;
    }
    
    public void evaluateAssignment(String template) {
    	String variableName = "";
    	String outsideEscapedLeftside = "";
    	double rightValue = 0;
        boolean insideEscapeChar = false;
        int readingRightCount = 0;
        String firstNumberExpression = ""; 
        template = template.trim();
        for (int i = 0; i < template.length(); i++) { //Iterates until it has walked through the entire expression
            char c = template.charAt(i);
            if (c == '%') {
                if (insideEscapeChar == false) {
                    firstNumberExpression = "";
                } else {
                    if (readingRightCount == 0){
                    	variableName = firstNumberExpression;
                    } else{
                    	rightValue = evaluate(firstNumberExpression);
                    }
                    if (readingRightCount == 1) {
                        readingRightCount = 0;
                    } else {
                        readingRightCount = 1;
                    }
                }
                if (insideEscapeChar == true) {
                    insideEscapeChar = false;
                } else {
                    insideEscapeChar = true;
                }
                continue;
            }
            if (insideEscapeChar == true) {
                firstNumberExpression += c;
                continue;
            } 
            //This part was outside % characters.
            if (readingRightCount == 1){
                outsideEscapedLeftside+= c;
            }
        }
        outsideEscapedLeftside = outsideEscapedLeftside.trim();
        if (outsideEscapedLeftside.equals(StringLookup.lookup("")) == false){
        	throw sneakyThrow(new Exception(StringLookup.lookup("") + outsideEscapedLeftside + StringLookup.lookup("")));
        } 
        setVariable(variableName, rightValue);
        if (insideEscapeChar == true){
        	//Missing closing '%'
        	throw sneakyThrow(new Exception(StringLookup.lookup("") + template));
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
