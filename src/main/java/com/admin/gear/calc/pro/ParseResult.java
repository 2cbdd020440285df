package com.admin.gear.calc.pro;

class ParseResult {
    public double value;
    public String rest;
    public ParseResult(double value, String rest){
        this.value = value;
        this.rest = rest;
    }
}
