/*
 * Rewrites a two-argument DATENAME(unit, value) call into other function calls. Nine known units
 * become CAST(UNIT(value), 'STRING'), any other unit becomes EXTRACT('unit', value), and any other
 * argument count is left to the base rewriter. The unit name is matched without regard to case.
 * The original call's alias moves onto the outermost new call.
 */
package JalnoVel;

class DateNameFunction extends FunctionRewriter {
    /**
     * Registering the name is what ties DATENAME calls to this rewriter.
     */
    public DateNameFunction() {
        register("DATENAME");
    }

    @Override
    public Expression rewrite(AliasableExpression node) throws Exception {
        // The node is assumed to be a function call; any other node type throws ClassCastException
        // here.
        NodeList operands = ((FunctionCall) node).getOperands();
        if (operands.size() == 2) {
            // The first operand must be a bare identifier such as month, not a string literal, or
            // the cast throws.
            String unit = ((IdentifierNode) operands.get(0)).getName();
            if (StringHelper.equalsIgnoreCase("year", unit))
                return yearExpr(node, operands);
            else if (StringHelper.equalsIgnoreCase("quarter", unit))
                return quarterExpr(node, operands);
            else if (StringHelper.equalsIgnoreCase("month", unit))
                return monthExpr(node, operands);
            else if (StringHelper.equalsIgnoreCase("week", unit))
                return weekExpr(node, operands);
            else if (StringHelper.equalsIgnoreCase("dayofyear", unit))
                return dayOfYearExpr(node, operands);
            else if (StringHelper.equalsIgnoreCase("day", unit))
                return dayExpr(node, operands);
            else if (StringHelper.equalsIgnoreCase("hour", unit))
                return hourExpr(node, operands);
            else if (StringHelper.equalsIgnoreCase("minute", unit))
                return minuteExpr(node, operands);
            else if (StringHelper.equalsIgnoreCase("second", unit))
                return secondExpr(node, operands);
            else {
                // An unrecognised unit keeps its name, now as a string literal, so
                // DATENAME(iso_week, d) becomes EXTRACT('iso_week', d). The result is not cast to
                // a string.
                NodeList args = new NodeList();
                args.add(new LiteralNode(new TypedValue(ValueType.STRING, unit)));
                args.add(operands.get(1));

                if (node.hasAlias())
                    return new FunctionCall("EXTRACT", node.getAlias(), args);
                else
                    return new FunctionCall("EXTRACT", args);
            }
        }
        // Calls with one, three or more operands are not rewritten here.
        return super.rewrite(node);
    }

    /**
     * Each unit helper keeps only the value operand at index 1 and drops the unit identifier. For
     * example, DATENAME(year, d) AS y becomes CAST(YEAR(d), 'STRING') AS y.
     */
    private Expression yearExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("YEAR", args));
    }

    private Expression quarterExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("QUARTER", args));
    }

    private Expression monthExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("MONTH", args));
    }

    private Expression weekExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("WEEK", args));
    }

    private Expression dayOfYearExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("DAYOFYEAR", args));
    }

    private Expression dayExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("DAY", args));
    }

    private Expression hourExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("HOUR", args));
    }

    private Expression minuteExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("MINUTE", args));
    }

    private Expression secondExpr(AliasableExpression node, NodeList<Expression> operands) {
        NodeList args = new NodeList();
        args.add(operands.get(1));
        return castToString(node, new FunctionCall("SECOND", args));
    }

    /**
     * The target type is passed as the string literal STRING, the second argument of CAST. The
     * alias goes on the CAST, so the inner function call stays unaliased.
     */
    private Expression castToString(AliasableExpression node, Expression expr) {
        NodeList args = new NodeList();
        args.add(expr);
        args.add(new LiteralNode(ValueType.STRING, "STRING"));

        if (node.hasAlias())
            return new FunctionCall("CAST", node.getAlias(), args);
        else
            return new FunctionCall("CAST", args);
    }
}
