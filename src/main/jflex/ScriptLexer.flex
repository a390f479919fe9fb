/* The lexer of the simulator's scripts; the jflex-maven-plugin generates ScriptLexer from it. */
package belnonor.simulator;

import java_cup.runtime.Symbol;

%%

%class ScriptLexer
%cup
%unicode
%line
%column

%{
	/** A token whose left and right are its line and column, counted from 1. */
	private Symbol symbol(int type, Object value) {
		return new Symbol(type, yyline + 1, yycolumn + 1, value);
	}
%}

%eofval{
	return symbol(sym.EOF, null);
%eofval}

Name = [A-Za-z0-9][A-Za-z0-9_\-]*

%%

"{"                   { return symbol(sym.OPEN, null); }
"}"                   { return symbol(sym.CLOSE, null); }
"("                   { return symbol(sym.LPAREN, null); }
")"                   { return symbol(sym.RPAREN, null); }
";"                   { return symbol(sym.SEMI, null); }
"!"                   { return symbol(sym.NOT, null); }
"exec"                { return symbol(sym.EXEC, null); }
"ind"                 { return symbol(sym.IND, null); }
"fil"                 { return symbol(sym.FIL, null); }
"inst"                { return symbol(sym.INST, null); }
"with"                { return symbol(sym.WITH, null); }
"rem"                 { return symbol(sym.REM, null); }
"setcurrentinterval"  { return symbol(sym.SETCURRENTINTERVAL, null); }
"test"                { return symbol(sym.TEST, null); }
"testexist"           { return symbol(sym.TESTEXIST, null); }
"query"               { return symbol(sym.QUERY, null); }
"default"             { return symbol(sym.DEFAULT, null); }
"runscript"           { return symbol(sym.RUNSCRIPT, null); }
"_" {Name}            { return symbol(sym.VAR, yytext().substring(1)); }
"?" {Name}            { return symbol(sym.QVAR, yytext()); }
\" [^\"]* \"          { return symbol(sym.STR, yytext().substring(1, yylength() - 1)); }
{Name}                { return symbol(sym.ID, yytext()); }
[ \t\r\n\f]+          { }
[^]                   { return symbol(sym.error, yytext()); }
