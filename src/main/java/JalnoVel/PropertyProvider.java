package JalnoVel;

/**
 * A table of connection property metadata: a flat array, 19 strings per property
 * (Name, Caption, Type, DefaultValue, ValidValues, Description, Required, Category, IsVisible, ...).
 */
public interface PropertyProvider {
	public String[] getProperties();
}
