/*
 * Looks up a connection property by name in the provider's flat string table and prints the first
 * six fields of its record. The name match ignores case, and AuthScheme is used when no argument
 * is given.
 */
package JalnoVel;

/**
 * Prints the definition of the connection property named by the first argument.
 */
public class Example {
	public static void main(String[] args) {
		String name = args.length > 0 ? args[0] : "AuthScheme";
		PropertyProvider provider = ApacheHiveProperties.instance;
		String[] table = provider.getProperties();
		// Each property takes 19 consecutive strings, and i + 18 < length only visits complete
		// records, so a trailing partial record is skipped.
		for (int i = 0; i + 18 < table.length; i += 19) {
			if (table[i].equalsIgnoreCase(name)) {
				System.out.println("Name:           " + table[i]);
				System.out.println("Caption:        " + table[i + 1]);
				System.out.println("Type:           " + table[i + 2]);
				System.out.println("Default value:  " + table[i + 3]);
				System.out.println("Allowed values: " + table[i + 4]);
				System.out.println("Description:    " + table[i + 5]);
				return;
			}
		}
		System.out.println("There is no connection property named '" + name + "'.");
	}
}
