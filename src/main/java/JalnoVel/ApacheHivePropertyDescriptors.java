/*
 * Supplies a fixed table of connection-property descriptors for an Apache Hive data provider
 * through the PropertyProvider interface. A single shared instance is created when the class
 * loads. On its first call, getProperties builds one flat String array, stores it in a field and
 * hands back that same array on later calls. The array packs each property into a run of 19
 * strings, so callers find a property by stepping through it in strides of 19 rather than through
 * any nested structure. The cached array is the only state kept, and no other call has to come
 * before getProperties.
 */
package JalnoVel;

/**
 * Nothing here depends on input, so any instance produces identical contents. The literal falls
 * into two stretches. Up to ZookeeperNamespace, entries carry a description at offset 5 and "true"
 * at offset 8. From AutoCache onward, the description slot is an empty string and offset 8 is
 * "false". Code that filters on offset 8 therefore splits the table at that boundary.
 */
class ApacheHivePropertyDescriptors implements PropertyProvider {

	/**
	 * Created eagerly during class initialisation, so reading this field never yields null. It is
	 * public, static and not final, so code elsewhere can reassign it. The implicit constructor is
	 * package-visible, so other instances can also be made inside JalnoVel, each holding its own
	 * separate cache.
	 */
	public static ApacheHivePropertyDescriptors instance = new ApacheHivePropertyDescriptors();

	/**
	 * Holds the table built by getProperties, and null means it has not been built yet. Nothing in
	 * this class sets it back to null or rebuilds it, so once assigned it keeps the same array for
	 * the life of the instance.
	 */
	private String[] descriptors = null;

	/**
	 * Returns the flat descriptor table, building it on first use. Property n (counting from zero)
	 * occupies indexes 19*n through 19*n+18, and field k of the list in the comment below sits at
	 * 19*n+k. Worked example: AuthScheme is the second run, so n=1 and it starts at index 19. Its
	 * default value (k=3) is at index 22, holding "Anonymous". Its allowed values (k=4) at index
	 * 23 hold the comma-separated list "Anonymous,Plain,LDAP,NoSasl,Kerberos". For
	 * AsyncQueryTimeout that slot is an empty string.
	 */
	@Override
	public String[] getProperties() {
		// Returns early once the table exists, so the large literal below is evaluated only on a
		// call that finds the field null. Without this check, each call would allocate a fresh
		// array and overwrite the cached one.
		if (descriptors != null) {
			// Hands back the cached array itself rather than a copy. A caller that writes into it
			// changes what every later call on this instance returns.
			return descriptors;
		}

		// Each connection property takes 19 consecutive entries, beginning with its name,
		// display name, type, default value, allowed values and description.
		descriptors = new String[] {
			"AsyncQueryTimeout", "Async Query Timeout", "int", "300", "",
			"The timeout for asynchronous requests issued by the provider to download large result sets.",
			"false", "", "true", "", "", "99", "", "", "", "AsyncQueryTimeout", "", "", "",

			"AuthScheme", "Auth Scheme", "String", "Anonymous", "Anonymous,Plain,LDAP,NoSasl,Kerberos",
			"Specifies the authentication scheme used to connect to Apache Hive.",
			"false", "Authentication", "true", "", "1", "1", "", "", "", "AuthScheme", "RequiredBasic", "", "",

			"BrowsableSchemas", "Browsable Schemas", "String", "", "",
			"Optional setting that restricts the schemas reported to a subset of all available schemas. For example, BrowsableSchemas=SchemaA,SchemaB,SchemaC .",
			"false", "Schema", "true", "", "2", "35", "", "", "", "BrowsableSchemas", "", "", "",

			"Database", "Database", "String", "", "",
			"The name of the Hive database to use by default.",
			"false", "Authentication", "true", "", "10", "1", "", "", "", "Database", "UnRequiredBasic", "", "",

			"EnableXSRF", "Enable XSRF", "boolean", "False", "",
			"This option specifies whether to add the X-XSRF-Header filter to HiveServer2 HTTP mode.",
			"false", "", "true", "", "", "99", "", "", "", "EnableXSRF", "", "", "",

			"FailoverHosts", "Failover Hosts", "String", "", "",
			"This property allows you to specify a list of failover hosts in addition to the one configured in Server and Port .",
			"false", "", "true", "", "", "99", "", "", "", "FailoverHosts", "Advanced", "", "",

			"HTTPPath", "HTTP Path", "String", "cliservice", "",
			"The path component of the URL endpoint when using HTTP TransportMode.",
			"false", "", "true", "", "", "99", "TransportMode=HTTP", "", "", "HTTPPath", "UnrequiredBasic", "", "",

			"ImpersonationProxyUser", "Impersonation Proxy User", "String", "", "",
			"The proxy user of the Hive user impersonation.",
			"false", "Authentication", "true", "", "11", "1", "", "", "", "ImpersonationProxyUser", "", "", "",

			"JGSSPrincipalAsDBUser", "JGSS Principal As DB User", "boolean", "true", "",
			"Whether to use the Kerberos principal as the database username. Only applies when UseJGSS is enabled.",
			"false", "", "true", "", "", "99", "", "", "", "JGSSPrincipalAsDBUser", "", "", "",

			"KerberosKDC", "Kerberos KDC", "String", "", "",
			"Identifies the Kerberos Key Distribution Center (KDC) service used to authenticate the user. (SPNEGO or Windows authentication only).",
			"false", "Kerberos", "true", "", "5", "15", "AuthScheme=Kerberos", "", "CISAUTHCAT", "KerberosKDC", "RequiredBasic", "", "",

			"KerberosKeytabFile", "Kerberos Keytab File", "String", "", "",
			"Identifies the Keytab file containing your pairs of Kerberos principals and encrypted keys.",
			"false", "Kerberos", "true", "", "20", "15", "AuthScheme=Kerberos", "", "CISAUTHCAT", "KerberosKeytabFile", "UnrequiredBasic", "", "",

			"KerberosRealm", "Kerberos Realm", "String", "", "",
			"Identifies the Kerberos Realm used to authenticate the user.",
			"false", "Kerberos", "true", "", "10", "15", "AuthScheme=Kerberos", "", "CISAUTHCAT", "KerberosRealm", "RequiredBasic", "", "",

			"KerberosServiceKDC", "Kerberos Service KDC", "String", "", "",
			"Identifies the service's Kerberos Key Distribution Center (KDC).",
			"false", "Kerberos", "true", "", "30", "15", "AuthScheme=Kerberos", "", "CISAUTHCAT", "KerberosServiceKDC", "UnrequiredBasic", "", "",

			"KerberosServiceRealm", "Kerberos Service Realm", "String", "", "",
			"Identifies the service's Kerberos realm. (Cross-realm authentication only).",
			"false", "Kerberos", "true", "", "25", "15", "AuthScheme=Kerberos", "", "CISAUTHCAT", "KerberosServiceRealm", "UnrequiredBasic", "", "",

			"KerberosSPN", "Kerberos SPN", "String", "", "",
			"Identifies the service principal name (SPN) for the Kerberos Domain Controller.",
			"false", "Kerberos", "true", "", "15", "15", "AuthScheme=Kerberos", "", "CISAUTHCAT", "KerberosSPN", "RequiredBasic", "", "",

			"KerberosTicketCache", "Kerberos Ticket Cache", "String", "", "",
			"Specifies the full file path to an MIT Kerberos credential cache file.",
			"false", "Kerberos", "true", "", "35", "15", "AuthScheme=Kerberos", "", "CISAUTHCAT", "KerberosTicketCache", "UnrequiredBasic", "", "",

			"KerberosUser", "Kerberos User", "String", "", "",
			"Confirms the principal name for the Kerberos Domain Controller, which uses the format host/user@realm.",
			"false", "Kerberos", "true", "", "16", "15", "AuthScheme=Kerberos", "", "", "KerberosUser", "RequiredBasic", "", "",

			"Location", "Location", "String", "%APPDATA%\\ProviderCo\\ApacheHive Data Provider\\Schema", "",
			"Specifies the location of a directory containing schema files that define tables, views, and stored procedures. Depending on your service's requirements, this may be expressed as either an absolute path or a relative path.",
			"false", "Schema", "true", "", "1", "35", "", "", "DEFAULT FOLDERSELECTOR", "Location", "", "", "",

			"MaxRows", "Max Rows", "int", "-1", "",
			"Specifies the maximum number of rows returned for queries that do not include either aggregation or GROUP BY.",
			"false", "", "true", "", "", "99", "", "", "", "MaxRows", "", "", "",

			"Other", "Other", "String", "", "",
			"Specifies advanced connection properties for specialized scenarios. Use this property only under the guidance of our Support team to address specific issues.",
			"false", "", "true", "", "", "99", "", "", "", "Other", "", "", "",

			"Pagesize", "Pagesize", "int", "10000", "",
			"Specifies the maximum number of records per page the provider returns when requesting data from Apache Hive.",
			"false", "", "true", "", "", "", "", "", "", "Pagesize", "", "", "",

			"Password", "Password", "String", "", "",
			"The password used to authenticate with Hive.",
			"false", "Authentication", "true", "PASSWORD", "6", "1", "AuthScheme=PLAIN,LDAP,KERBEROS", "", "", "Password", "RequiredBasic", "", "",

			"Port", "Port", "String", "10000", "",
			"The port for the connection to the HiveServer2 instance.",
			"true", "Authentication", "true", "", "3", "1", "", "", "", "Port", "UnrequiredBasic", "", "",

			"ProtocolVersion", "Protocol Version", "String", "11", "1,2,3,4,5,6,7,8,9,10,11",
			"The Protocol Version used to authenticate with Hive.",
			"false", "Authentication", "true", "", "7", "1", "", "", "", "ProtocolVersion", "", "", "",

			"PseudoColumns", "Pseudo Columns", "String", "", "",
			"Specifies the pseudocolumns to expose as table columns, expressed as a string in the format 'TableName=ColumnName;TableName=ColumnName'.",
			"false", "", "true", "", "", "99", "", "", "", "PseudoColumns", "", "", "",

			"QueryPassthrough", "Query Passthrough", "boolean", "False", "",
			"This option passes the query to the Apache Hive server as is.",
			"false", "", "true", "", "", "99", "", "", "", "QueryPassthrough", "", "", "",

			"SaslQop", "Sasl Qop", "String", "auth", "auth,auth-int,auth-conf",
			"Quality of protection for the SASL framework. The level of quality is negotiated between the client and server during authentication. Used by Kerberos authentication with TCP transport.",
			"false", "Authentication", "true", "", "12", "1", "AuthScheme=Kerberos", "", "", "SaslQop", "UnRequiredBasic", "", "",

			"Server", "Server", "String", "localhost", "",
			"The host name or IP address of the server hosting HiveServer2.",
			"true", "Authentication", "true", "", "2", "1", "", "", "", "Server", "RequiredBasic", "", "",

			"ServerConfigurations", "Server Configurations", "String", "", "",
			"A list of server configuration variables to override the server defaults.",
			"false", "", "true", "", "", "99", "", "", "", "ServerConfigurations", "Advanced", "", "",

			"SSHAuthMode", "SSH Auth Mode", "String", "Password", "None,Password,Public_Key",
			"The authentication method used when establishing an SSH Tunnel to the service.",
			"false", "SSH", "true", "", "1", "21", "", "", "CISAUTHCAT", "SSHAuthMode", "", "", "",

			"SSHClientCert", "SSH Client Cert", "String", "", "",
			"A certificate to be used for authenticating the SSHUser.",
			"false", "SSH", "true", "SENSITIVE", "2", "21", "", "", "MULTILINE CISAUTHCAT", "SSHClientCert", "", "", "",

			"SSHClientCertPassword", "SSH Client Cert Password", "String", "", "",
			"The password of the SSHClientCert key if it has one.",
			"false", "SSH", "true", "PASSWORD", "3", "21", "", "", "CISAUTHCAT", "SSHClientCertPassword", "", "", "",

			"SSHClientCertSubject", "SSH Client Cert Subject", "String", "*", "",
			"The subject of the SSH client certificate.",
			"false", "SSH", "true", "", "4", "21", "", "", "CISAUTHCAT", "SSHClientCertSubject", "", "", "",

			"SSHClientCertType", "SSH Client Cert Type", "String", "PEMKEY_FILE",
			"USER,MACHINE,PFXFILE,PFXBLOB,JKSFILE,JKSBLOB,PEMKEY_FILE,PEMKEY_BLOB,PPKFILE,PPKBLOB,XMLFILE,XMLBLOB",
			"The type of SSHClientCert private key.",
			"false", "SSH", "true", "", "5", "21", "", "", "CISAUTHCAT", "SSHClientCertType", "", "", "",

			"SSHPassword", "SSH Password", "String", "", "",
			"The SSH password.",
			"false", "SSH", "true", "PASSWORD", "9", "21", "", "", "CISAUTHCAT", "SSHPassword", "", "", "",

			"SSHPort", "SSH Port", "String", "22", "",
			"The SSH port.",
			"false", "SSH", "true", "", "7", "21", "", "", "CISAUTHCAT", "SSHPort", "", "", "",

			"SSHServer", "SSH Server", "String", "", "",
			"The SSH server.",
			"false", "SSH", "true", "", "6", "21", "", "", "CISAUTHCAT", "SSHServer", "", "", "",

			"SSHServerFingerprint", "SSH Server Fingerprint", "String", "", "",
			"The SSH server fingerprint.",
			"false", "SSH", "true", "", "10", "21", "", "", "CISAUTHCAT", "SSHServerFingerprint", "", "", "",

			"SSHUser", "SSH User", "String", "", "",
			"The SSH user.",
			"false", "SSH", "true", "", "8", "21", "", "", "CISAUTHCAT", "SSHUser", "", "", "",

			"SSLClientCert", "SSL Client Cert", "String", "", "",
			"Specifies the TLS/SSL client certificate store for SSL Client Authentication (2-way SSL). This property works in conjunction with other SSL-related properties to establish a secure connection.",
			"false", "SSL", "true", "SENSITIVE", "1", "20", "", "", "MULTILINE", "SSLClientCert", "", "", "",

			"SSLClientCertPassword", "SSL Client Cert Password", "String", "", "",
			"Specifes the password required to access the TLS/SSL client certificate store. Use this property if the selected certificate store type requires a password for access.",
			"false", "SSL", "true", "PASSWORD", "3", "20", "", "", "", "SSLClientCertPassword", "", "", "",

			"SSLClientCertSubject", "SSL Client Cert Subject", "String", "*", "",
			"Specifes the subject of the TLS/SSL client certificate to locate it in the certificate store.  Use a comma-separated list of distinguished name fields, such as CN=www.server.com, C=US. The wildcard * selects the first certificate in the store.",
			"false", "SSL", "true", "", "4", "20", "", "", "", "SSLClientCertSubject", "", "", "",

			"SSLClientCertType", "SSL Client Cert Type", "String", "USER",
			"USER,MACHINE,PFXFILE,PFXBLOB,JKSFILE,JKSBLOB,PEMKEY_FILE,PEMKEY_BLOB,PUBLIC_KEY_FILE,PUBLIC_KEY_BLOB,SSHPUBLIC_KEY_FILE,SSHPUBLIC_KEY_BLOB,P7BFILE,PPKFILE,XMLFILE,XMLBLOB,BCFKSFILE,BCFKSBLOB",
			"Specifies the type of key store containing the TLS/SSL client certificate for SSL Client Authentication. Choose from a variety of key store formats depending on your platform and certificate source.",
			"false", "SSL", "true", "", "2", "20", "", "", "", "SSLClientCertType", "", "", "",

			"SSLServerCert", "SSL Server Cert", "String", "", "",
			"Specifies the certificate to be accepted from the server when connecting using TLS/SSL.",
			"false", "SSL", "true", "SENSITIVE", "11", "20", "", "", "MULTILINE", "SSLServerCert", "UnrequiredBasic", "", "",

			"Tables", "Tables", "String", "", "",
			"Optional setting that restricts the tables reported to a subset of all available tables. For example, Tables=TableA,TableB,TableC .",
			"false", "Schema", "true", "", "3", "35", "", "", "", "Tables", "", "", "",

			"Timeout", "Timeout", "int", "60", "",
			"Specifies the maximum time, in seconds, that the provider waits for a server response before throwing a timeout error.",
			"false", "", "true", "", "", "99", "", "", "ASTERIABASIC", "Timeout", "", "", "",

			"TransportMode", "Transport Mode", "String", "BINARY", "BINARY,HTTP",
			"The transport mode to use to communicate with the Hive server. Accepted entries are BINARY and HTTP.",
			"true", "Authentication", "true", "", "8", "1", "", "", "", "TransportMode", "RequiredBasic", "", "",

			"UseDescTableQuery", "Use Desc Table Query", "boolean", "False", "",
			"This option specifies whether the columns will be retrieved using a DESC TABLE query or the GetColumns Thrift API.",
			"false", "", "true", "", "", "99", "", "", "", "UseDescTableQuery", "", "", "",

			"UseJGSS", "Use JGSS", "boolean", "False", "",
			"Specify whether to use native Java Kerberos Authentication (JGSS) for Kerberos Authentication.",
			"false", "", "true", "", "", "99", "", "", "", "UseJGSS", "", "", "",

			"User", "User", "String", "", "",
			"The username used to authenticate with Hive.",
			"false", "Authentication", "true", "", "5", "1", "AuthScheme=PLAIN,LDAP,KERBEROS", "", "", "User", "RequiredBasic", "", "",

			"UserDefinedViews", "User Defined Views", "String", "", "",
			"Specifies a filepath to a JSON configuration file that defines custom views. The provider automatically detects and uses the views specified in this file.",
			"false", "", "true", "", "", "", "", "", "", "UserDefinedViews", "", "", "",

			"UseShowDatabasesQuery", "Use Show Databases Query", "boolean", "False", "",
			"This option specifies whether the schemas will be retrieved using a SHOW DATABASES query or the GetSchemas Thrift API.",
			"false", "", "true", "", "", "99", "", "", "", "UseShowDatabasesQuery", "", "", "",

			"UseShowTablesQuery", "Use Show Tables Query", "boolean", "False", "",
			"This option specifies whether the tables will be retrieved using a SHOW TABLES query or the GetTables Thrift API.",
			"false", "", "true", "", "", "99", "", "", "", "UseShowTablesQuery", "", "", "",

			"UseSSH", "Use SSH", "boolean", "false", "",
			"Whether to tunnel the Apache Hive connection over SSH. Use SSH.",
			"false", "SSH", "true", "", "15", "21", "", "", "", "UseSSH", "", "", "",

			"UseSSL", "Use SSL", "boolean", "False", "",
			"Specifies whether to use SSL Encryption when connecting to Hive.",
			"false", "", "true", "", "", "99", "", "", "", "UseSSL", "UnrequiredBasic", "", "",

			"UseZookeeperDiscovery", "Use Zookeeper Discovery", "boolean", "False", "",
			"Specifies whether to use ZooKeeper Service Discovery.",
			"false", "", "true", "", "", "99", "", "", "", "UseZookeeperDiscovery", "", "", "",

			"Views", "Views", "String", "", "",
			"Optional setting that restricts the views reported to a subset of the available tables. For example, Views=ViewA,ViewB,ViewC .",
			"false", "Schema", "true", "", "4", "35", "", "", "", "Views", "", "", "",

			"ZookeeperNamespace", "Zookeeper Namespace", "String", "", "",
			"The namespace configured on ZooKeeper for the Hive Server 2 znodes.",
			"false", "", "true", "", "", "99", "", "", "", "ZookeeperNamespace", "", "", "",

			"AutoCache", "Auto Cache", "boolean", "False", "", "",
			"false", "Caching", "false", "", "1", "40", "", "", "", "AutoCache", "", "", "",

			"CacheConnection", "Cache Connection", "String", "", "", "",
			"false", "Caching", "false", "", "5", "40", "", "", "", "CacheConnection", "", "", "",

			"CacheDriver", "Cache Driver", "String", "", "", "",
			"false", "Caching", "false", "", "3", "40", "", "", "", "CacheDriver", "", "", "",

			"CacheLocation", "Cache Location", "String", "%APPDATA%\\ProviderCo\\ApacheHive Data Provider", "", "",
			"false", "Caching", "false", "", "10", "40", "", "", "FOLDERSELECTOR", "CacheLocation", "", "", "",

			"CacheMetadata", "Cache Metadata", "boolean", "False", "", "",
			"false", "Caching", "false", "", "20", "40", "", "", "", "CacheMetadata", "", "", "",

			"CacheTolerance", "Cache Tolerance", "int", "600", "", "",
			"false", "Caching", "false", "", "15", "40", "", "", "", "CacheTolerance", "", "", "",

			"ConnectOnOpen", "Connect On Open", "boolean", "False", "", "",
			"false", "", "false", "", "", "99", "", "", "", "ConnectOnOpen", "", "", "",

			"FirewallPassword", "Firewall Password", "String", "", "", "",
			"false", "Firewall", "false", "PASSWORD", "5", "25", "", "", "", "FirewallPassword", "", "", "",

			"FirewallPort", "Firewall Port", "int", "0", "", "",
			"false", "Firewall", "false", "", "3", "25", "", "", "", "FirewallPort", "", "", "",

			"FirewallServer", "Firewall Server", "String", "", "", "",
			"false", "Firewall", "false", "", "2", "25", "", "", "", "FirewallServer", "", "", "",

			"FirewallType", "Firewall Type", "String", "NONE", "NONE,TUNNEL,SOCKS4,SOCKS5", "",
			"false", "Firewall", "false", "", "1", "25", "", "", "", "FirewallType", "", "", "",

			"FirewallUser", "Firewall User", "String", "", "", "",
			"false", "Firewall", "false", "", "4", "25", "", "", "", "FirewallUser", "", "", "",

			"Logfile", "Logfile", "String", "", "", "",
			"false", "Logging", "false", "", "1", "30", "", "", "FILESELECTOR", "Logfile", "", "", "",

			"LogModules", "Log Modules", "String", "", "", "",
			"false", "Logging", "false", "", "6", "30", "", "", "", "LogModules", "", "", "",

			"MaxLogFileCount", "Max Log File Count", "int", "-1", "", "",
			"false", "Logging", "false", "", "11", "30", "", "", "", "MaxLogFileCount", "", "", "",

			"MaxLogFileSize", "Max Log File Size", "String", "100MB", "", "",
			"false", "Logging", "false", "", "10", "30", "", "", "", "MaxLogFileSize", "", "", "",

			"Offline", "Offline", "boolean", "False", "", "",
			"false", "Caching", "false", "", "16", "40", "", "", "", "Offline", "", "", "",

			"ProxyAuthScheme", "Proxy Auth Scheme", "String", "BASIC", "BASIC,DIGEST,NONE,NEGOTIATE,NTLM", "",
			"false", "Proxy", "false", "", "4", "26", "", "", "", "ProxyAuthScheme", "", "", "",

			"ProxyAutoDetect", "Proxy Auto Detect", "boolean", "False", "", "",
			"false", "Proxy", "false", "", "1", "26", "", "", "", "ProxyAutoDetect", "", "", "",

			"ProxyExceptions", "Proxy Exceptions", "String", "", "", "",
			"false", "Proxy", "false", "", "10", "26", "", "", "", "ProxyExceptions", "", "", "",

			"ProxyPassword", "Proxy Password", "String", "", "", "",
			"false", "Proxy", "false", "PASSWORD", "6", "26", "", "", "", "ProxyPassword", "", "", "",

			"ProxyPort", "Proxy Port", "int", "80", "", "",
			"false", "Proxy", "false", "", "3", "26", "", "", "", "ProxyPort", "", "", "",

			"ProxyServer", "Proxy Server", "String", "", "", "",
			"false", "Proxy", "false", "", "2", "26", "", "", "", "ProxyServer", "", "", "",

			"ProxySSLType", "Proxy SSL Type", "String", "AUTO", "AUTO,ALWAYS,NEVER,TUNNEL", "",
			"false", "Proxy", "false", "", "7", "26", "", "", "", "ProxySSLType", "", "", "",

			"ProxyUser", "Proxy User", "String", "", "", "",
			"false", "Proxy", "false", "", "5", "26", "", "", "", "ProxyUser", "", "", "",

			"Readonly", "Readonly", "boolean", "false", "", "",
			"false", "", "false", "", "", "99", "", "", "", "Readonly", "", "", "",

			"RTK", "RTK", "String", "", "", "",
			"false", "", "false", "", "", "99", "", "", "", "RTK", "", "", "",

			"Verbosity", "Verbosity", "String", "1", "", "",
			"false", "Logging", "false", "", "5", "30", "", "", "", "Verbosity", "", "", "",

			"AllowNormalizeBitAsBool", "Allow Normalize Bit As Bool", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "AllowNormalizeBitAsBool", "", "", "",

			"AllowReadOnlyColumnsInUpdate", "Allow Read Only Columns In Update", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "AllowReadOnlyColumnsInUpdate", "", "", "",

			"AppendZeroSuffixToDecimal", "Append Zero Suffix To Decimal", "boolean", "True", "", "",
			"false", "", "false", "", "", "", "", "", "", "AppendZeroSuffixToDecimal", "", "", "",

			"BooleanAsBit", "Boolean As Bit", "boolean", "True", "", "",
			"false", "", "false", "", "", "", "", "", "", "BooleanAsBit", "", "", "",

			"BooleanColumnSize", "Boolean Column Size", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "BooleanColumnSize", "", "", "",

			"CacheCommandTimeout", "Cache Command Timeout", "String", "300", "", "",
			"false", "Caching", "false", "", "50", "40", "", "", "", "CacheCommandTimeout", "", "", "",

			"CacheDbHasPoolingEnabled", "Cache Db Has Pooling Enabled", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "CacheDbHasPoolingEnabled", "", "", "",

			"CacheOptions", "Cache Options", "String", "", "", "",
			"false", "Caching", "false", "", "53", "40", "", "", "", "CacheOptions", "", "", "",

			"CacheSchema", "Cache Schema", "String", "", "", "",
			"false", "Caching", "false", "", "25", "40", "", "", "", "CacheSchema", "", "", "",

			"CacheStatusConnection", "Cache Status Connection", "String", "", "", "",
			"false", "Caching", "false", "", "54", "40", "", "", "", "CacheStatusConnection", "", "", "",

			"CacheStatusProvider", "Cache Status Provider", "String", "", "", "",
			"false", "Caching", "false", "", "55", "40", "", "", "", "CacheStatusProvider", "", "", "",

			"CacheTransactionSize", "Cache Transaction Size", "String", "", "", "",
			"false", "Caching", "false", "", "56", "40", "", "", "", "CacheTransactionSize", "", "", "",

			"Charset", "Charset", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "Charset", "", "", "",

			"CheckPromptMode", "Check Prompt Mode", "boolean", "True", "", "",
			"false", "", "false", "", "", "", "", "", "", "CheckPromptMode", "", "", "",

			"Class", "Class", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "Class", "", "", "",

			"ClientCulture", "Client Culture", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "ClientCulture", "", "", "",

			"ConnectTimeout", "Connect Timeout", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "ConnectTimeout", "", "", "",

			"ContentBidiFormatStr", "Content Bidi Format Str", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "ContentBidiFormatStr", "", "", "",

			"ConvertDatetimeToGMT", "Convert Datetime To GMT", "boolean", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "ConvertDatetimeToGMT", "", "", "",

			"Culture", "Culture", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "Culture", "", "", "",

			"CustomizedDefaultCatalogName", "Customized Default Catalog Name", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "CustomizedDefaultCatalogName", "", "", "",

			"CustomizedDefaultSchemaName", "Customized Default Schema Name", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "CustomizedDefaultSchemaName", "", "", "",

			"CustomizedLog", "Customized Log", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "CustomizedLog", "", "", "",

			"DateStringFormat", "Date String Format", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DateStringFormat", "", "", "",

			"DateTimeStringFormat", "Date Time String Format", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DateTimeStringFormat", "", "", "",

			"DbTable", "Db Table", "String", "", "", "",
			"false", "Spark", "false", "", "1", "51", "", "", "", "DbTable", "", "", "",

			"DecimalRoundingMode", "Decimal Rounding Mode", "String", "HalfEven", "HalfEven,HalfUp", "",
			"false", "", "false", "", "", "", "", "", "", "DecimalRoundingMode", "", "", "",

			"DefaultBinarySize", "Default Binary Size", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DefaultBinarySize", "", "", "",

			"DefaultColumnSize", "Default Column Size", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DefaultColumnSize", "", "", "",

			"DefaultDecimalPrecision", "Default Decimal Precision", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DefaultDecimalPrecision", "", "", "",

			"DefaultDecimalScale", "Default Decimal Scale", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DefaultDecimalScale", "", "", "",

			"DefaultLongVarcharColumnSize", "Default Long Varchar Column Size", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DefaultLongVarcharColumnSize", "", "", "",

			"DefaultTimestampScale", "Default Timestamp Scale", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DefaultTimestampScale", "", "", "",

			"DetectView", "Detect View", "boolean", "True", "", "",
			"false", "", "false", "", "", "99", "", "", "", "DetectView", "", "", "",

			"DisableTelemetry", "Disable Telemetry", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DisableTelemetry", "", "", "",

			"Driver", "Driver", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "Driver", "", "", "",

			"DriverConfigOnly", "Driver Config Only", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "DriverConfigOnly", "", "", "",

			"EmptyDateValue", "Empty Date Value", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "EmptyDateValue", "", "", "",

			"EnabledScriptTypes", "Enabled Script Types", "String", "", "", "",
			"false", "", "false", "", "", "99", "", "", "", "EnabledScriptTypes", "", "", "",

			"EnableExecSpSchemaOnlyQuery", "Enable Exec Sp Schema Only Query", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "EnableExecSpSchemaOnlyQuery", "", "", "",

			"EnableLooseCriteriaEvaluation", "Enable Loose Criteria Evaluation", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "EnableLooseCriteriaEvaluation", "", "", "",

			"EnableMultipeSyncs", "Enable Multipe Syncs", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "EnableMultipeSyncs", "", "", "",

			"EnablePowerBICriteriaModifier", "Enable Power BI Criteria Modifier", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "EnablePowerBICriteriaModifier", "", "", "",

			"EnablePrimaryKeys", "Enable Primary Keys", "boolean", "True", "", "",
			"false", "", "false", "", "", "99", "", "", "", "EnablePrimaryKeys", "", "", "",

			"EncAlgo", "Enc Algo", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "EncAlgo", "", "", "",

			"EncIV", "Enc IV", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "EncIV", "", "", "",

			"EncKey", "Enc Key", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "EncKey", "", "", "",

			"EncKeyLen", "Enc Key Len", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "EncKeyLen", "", "", "",

			"ExcludeEmbeddedSchemas", "Exclude Embedded Schemas", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "ExcludeEmbeddedSchemas", "", "", "",

			"ExecuteStoredProcForSchema", "Execute Stored Proc For Schema", "boolean", "True", "", "",
			"false", "", "false", "", "", "", "", "", "", "ExecuteStoredProcForSchema", "", "", "",

			"FetchSize", "Fetch Size", "int", "", "", "",
			"false", "Spark", "false", "", "3", "51", "", "", "", "FetchSize", "", "", "",

			"HasDiscoveryFromZookeeper", "Has Discovery From Zookeeper", "boolean", "False", "", "",
			"false", "", "false", "", "", "99", "", "", "", "HasDiscoveryFromZookeeper", "", "", "",

			"HideConnectionStringInLog", "Hide Connection String In Log", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "HideConnectionStringInLog", "", "", "",

			"HideCustomerDataInExceptions", "Hide Customer Data In Exceptions", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "HideCustomerDataInExceptions", "", "", "",

			"HideProperties", "Hide Properties", "String", "", "", "",
			"false", "", "false", "", "", "99", "", "", "", "HideProperties", "", "", "",

			"HTTPVersion", "HTTP Version", "String", "1.1", "", "",
			"false", "", "false", "", "", "99", "", "", "", "HTTPVersion", "", "", "",

			"IdentifierQuoteString", "Identifier Quote String", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "IdentifierQuoteString", "", "", "",

			"IgnoreTypeErrors", "Ignore Type Errors", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "IgnoreTypeErrors", "", "", "",

			"IgnoreTypes", "Ignore Types", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "IgnoreTypes", "", "", "",

			"IncludeSpResultColumns", "Include Sp Result Columns", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "IncludeSpResultColumns", "", "", "",

			"IncludeSynonyms", "Include Synonyms", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "IncludeSynonyms", "", "", "",

			"InvariantDecimalString", "Invariant Decimal String", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "InvariantDecimalString", "", "", "",

			"Jar", "Jar", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "Jar", "", "", "",

			"JavaTrustStorePassword", "Java Trust Store Password", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "JavaTrustStorePassword", "", "", "",

			"JavaTrustStorePath", "Java Trust Store Path", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "JavaTrustStorePath", "", "", "",

			"JavaTrustStoreProvider", "Java Trust Store Provider", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "JavaTrustStoreProvider", "", "", "",

			"JavaTrustStoreType", "Java Trust Store Type", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "JavaTrustStoreType", "", "", "",

			"JdbcDriverClassName", "Jdbc Driver Class Name", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "JdbcDriverClassName", "", "", "",

			"JdbcURL", "Jdbc URL", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "JdbcURL", "", "", "",

			"KerberosIntermediateKDCHosts", "Kerberos Intermediate KDC Hosts", "String", "", "", "",
			"false", "Kerberos", "false", "", "27", "15", "", "", "", "KerberosIntermediateKDCHosts", "", "", "",

			"KerberosIntermediateKDCPorts", "Kerberos Intermediate KDC Ports", "String", "", "", "",
			"false", "Kerberos", "false", "", "28", "15", "", "", "", "KerberosIntermediateKDCPorts", "", "", "",

			"KerberosIntermediateRealms", "Kerberos Intermediate Realms", "String", "", "", "",
			"false", "Kerberos", "false", "", "26", "15", "", "", "", "KerberosIntermediateRealms", "", "", "",

			"KerberosUseTCP", "Kerberos Use TCP", "boolean", "True", "", "",
			"false", "Kerberos", "false", "", "40", "15", "", "", "", "KerberosUseTCP", "", "", "",

			"LogPrefix", "Log Prefix", "String", "", "", "",
			"false", "Logging", "false", "", "20", "30", "", "", "", "LogPrefix", "", "", "",

			"MaxBinarySize", "Max Binary Size", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "MaxBinarySize", "", "", "",

			"MaxKeyColumnSize", "Max Key Column Size", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "MaxKeyColumnSize", "", "", "",

			"MaxPrecision", "Max Precision", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "MaxPrecision", "", "", "",

			"MaxSQLLength", "Max SQL Length", "int", "4194304", "", "",
			"false", "", "false", "", "", "99", "", "", "", "MaxSQLLength", "", "", "",

			"MaxThreads", "Max Threads", "String", "5", "", "",
			"false", "", "false", "", "", "", "", "", "", "MaxThreads", "", "", "",

			"MetadataBidiFormatStr", "Metadata Bidi Format Str", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "MetadataBidiFormatStr", "", "", "",

			"MetadataSources", "Metadata Sources", "String", "ALL", "ALL,User", "",
			"false", "", "false", "", "", "", "", "", "", "MetadataSources", "", "", "",

			"MinimumDateTime", "Minimum Date Time", "boolean", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "MinimumDateTime", "", "", "",

			"OAuthEncryptKey", "OAuth Encrypt Key", "String", "", "", "",
			"false", "OAuth", "false", "SENSITIVE", "60", "10", "", "", "", "OAuthEncryptKey", "", "", "",

			"OdaDriverClass", "Oda Driver Class", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "OdaDriverClass", "", "", "",

			"OdaJndiName", "Oda Jndi Name", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "OdaJndiName", "", "", "",

			"OdaPassword", "Oda Password", "String", "", "", "",
			"false", "", "false", "PASSWORD", "", "", "", "", "", "OdaPassword", "", "", "",

			"OdaPropertyConfigId", "Oda Property Config Id", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "OdaPropertyConfigId", "", "", "",

			"OdaURL", "Oda URL", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "OdaURL", "", "", "",

			"OdaUser", "Oda User", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "OdaUser", "", "", "",

			"OEMKey", "OEM Key", "String", "", "", "",
			"false", "", "false", "SENSITIVE", "", "", "", "", "", "OEMKey", "", "", "",

			"PlatformSSLValidatorMode", "Platform SSL Validator Mode", "String", "ChainAndHostname", "ChainAndHostname,ChainOnly,None", "",
			"false", "", "false", "", "", "", "", "", "", "PlatformSSLValidatorMode", "", "", "",

			"PLI", "PLI", "String", "", "", "",
			"false", "", "false", "SENSITIVE", "", "", "", "", "", "PLI", "", "", "",

			"PreferredDateFormats", "Preferred Date Formats", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "PreferredDateFormats", "", "", "",

			"PreferredTimeFormats", "Preferred Time Formats", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "PreferredTimeFormats", "", "", "",

			"PreloadDataLocation", "Preload Data Location", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "FILESELECTOR", "PreloadDataLocation", "", "", "",

			"Prompt", "Prompt", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "Prompt", "", "", "",

			"ProviderPermissions", "Provider Permissions", "String", "All", "", "",
			"false", "", "false", "", "", "", "", "", "", "ProviderPermissions", "", "", "",

			"PWD", "PWD", "String", "", "", "",
			"false", "", "false", "PASSWORD", "", "", "", "", "", "PWD", "", "", "",

			"Query", "Query", "String", "", "", "",
			"false", "Spark", "false", "", "2", "51", "", "", "", "Query", "", "", "",

			"QueryCache", "Query Cache", "String", "", "", "",
			"false", "Caching", "false", "", "57", "40", "", "", "", "QueryCache", "", "", "",

			"QueryEngineMode", "Query Engine Mode", "String", "CaseInsensitive", "CaseInsensitive,CaseSensitive", "",
			"false", "", "false", "", "", "", "", "", "", "QueryEngineMode", "", "", "",

			"RefreshMetadataOnSchemaDiscovery", "Refresh Metadata On Schema Discovery", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "RefreshMetadataOnSchemaDiscovery", "", "", "",

			"RemarksReporting", "Remarks Reporting", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "RemarksReporting", "", "", "",

			"ReplaceInvalidDatesWithNull", "Replace Invalid Dates With Null", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "ReplaceInvalidDatesWithNull", "", "", "",

			"ReplaceInvalidValuesWithNull", "Replace Invalid Values With Null", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "ReplaceInvalidValuesWithNull", "", "", "",

			"ReplicateIgnoreDeletedErrors", "Replicate Ignore Deleted Errors", "boolean", "False", "", "",
			"false", "Caching", "false", "", "58", "40", "", "", "", "ReplicateIgnoreDeletedErrors", "", "", "",

			"ReplicateInterval", "Replicate Interval", "String", "", "", "",
			"false", "Caching", "false", "", "59", "40", "", "", "", "ReplicateInterval", "", "", "",

			"ReplicateStartDate", "Replicate Start Date", "String", "", "", "",
			"false", "Caching", "false", "", "60", "40", "", "", "", "ReplicateStartDate", "", "", "",

			"ReportMetadataExceptions", "Report Metadata Exceptions", "String", "None", "None,Fatal,All", "",
			"false", "", "false", "", "", "", "", "", "", "ReportMetadataExceptions", "", "", "",

			"ResultQueueSize", "Result Queue Size", "int", "4", "", "",
			"false", "", "false", "", "", "99", "", "", "", "ResultQueueSize", "", "", "",

			"ReturnCatalog", "Return Catalog", "boolean", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "ReturnCatalog", "", "", "",

			"ReturnSchema", "Return Schema", "boolean", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "ReturnSchema", "", "", "",

			"ReturnViewsAsTables", "Return Views As Tables", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "ReturnViewsAsTables", "", "", "",

			"SchemaCacheDuration", "Schema Cache Duration", "String", "3600", "", "",
			"false", "", "false", "", "", "", "", "", "", "SchemaCacheDuration", "", "", "",

			"SelectMethod", "Select Method", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "SelectMethod", "", "", "",

			"Serialization.Format", "Serialization.Format", "String", "", "", "",
			"false", "Spark", "false", "", "4", "51", "", "", "", "Serialization.Format", "", "", "",

			"SetBigStringTryClob", "Set Big String Try Clob", "boolean", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "SetBigStringTryClob", "", "", "",

			"SQLDBMSName", "SQLDBMS Name", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "SQLDBMSName", "", "", "",

			"SSLCert", "SSL Cert", "String", "", "", "",
			"false", "", "false", "SENSITIVE", "", "", "", "", "MULTILINE", "SSLCert", "", "", "",

			"SSLEnabledProtocols", "SSL Enabled Protocols", "int", "16320", "", "",
			"false", "", "false", "", "", "99", "", "", "", "SSLEnabledProtocols", "", "", "",

			"SupportAccessLinkedMode", "Support Access Linked Mode", "boolean", "True", "", "",
			"false", "", "false", "", "", "", "", "", "", "SupportAccessLinkedMode", "", "", "",

			"SupportEnhancedSQL", "Support Enhanced SQL", "boolean", "true", "", "",
			"false", "", "false", "", "", "99", "", "", "", "SupportEnhancedSQL", "", "", "",

			"SupportNativeDataType", "Support Native Data Type", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "SupportNativeDataType", "", "", "",

			"SupportsCatalogsInTableDefinitions", "Supports Catalogs In Table Definitions", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "SupportsCatalogsInTableDefinitions", "", "", "",

			"SupportsSchemasInTableDefinitions", "Supports Schemas In Table Definitions", "boolean", "False", "", "",
			"false", "", "false", "", "", "", "", "", "", "SupportsSchemasInTableDefinitions", "", "", "",

			"TestPooledConnection", "Test Pooled Connection", "boolean", "False", "", "",
			"false", "", "false", "", "", "99", "", "", "", "TestPooledConnection", "", "", "",

			"ThrowsKeyNotFound", "Throws Key Not Found", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "ThrowsKeyNotFound", "", "", "",

			"TimeStringFormat", "Time String Format", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "TimeStringFormat", "", "", "",

			"TransactionAsBatch", "Transaction As Batch", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "TransactionAsBatch", "", "", "",

			"UID", "UID", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "UID", "", "", "",

			"URL", "URL", "String", "", "", "",
			"false", "Authentication", "false", "", "2", "1", "", "", "", "URL", "", "", "",

			"UseCacheInAccessLinkedMode", "Use Cache In Access Linked Mode", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "UseCacheInAccessLinkedMode", "", "", "",

			"UseColumnLabelAsColumnName", "Use Column Label As Column Name", "boolean", "false", "", "",
			"false", "", "false", "", "", "", "", "", "", "UseColumnLabelAsColumnName", "", "", "",

			"UseInsertSelectSyntax", "Use Insert Select Syntax", "boolean", "False", "", "",
			"false", "", "false", "", "", "99", "", "", "", "UseInsertSelectSyntax", "", "", "",

			"UseInternalSecurityAPI", "Use Internal Security API", "boolean", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "UseInternalSecurityAPI", "", "", "",

			"UsePlatformSSLValidator", "Use Platform SSL Validator", "boolean", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "UsePlatformSSLValidator", "", "", "",

			"UserAgent", "User Agent", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "UserAgent", "", "", "",

			"UserId", "User Id", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "UserId", "", "", "",

			"Username", "Username", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "Username", "", "", "",

			"UserViewsSchemaName", "User Views Schema Name", "String", "", "", "",
			"false", "", "false", "", "", "", "", "", "", "UserViewsSchemaName", "", "", "",

			"ValidateStoredProcedureParameters", "Validate Stored Procedure Parameters", "boolean", "True", "", "",
			"false", "", "false", "", "", "", "", "", "", "ValidateStoredProcedureParameters", "", "", "",

			"WebServerTimeout", "Web Server Timeout", "int", "120", "", "",
			"false", "OAuth", "false", "", "", "", "", "", "", "WebServerTimeout", "", "", "",

			"ZookeeperTimeout", "Zookeeper Timeout", "int", "40", "", "",
			"false", "", "false", "", "", "99", "", "", "", "ZookeeperTimeout", "", "", ""
			};

		// Returns the freshly assigned field, the same reference that later calls get from the
		// early return. Beyond the six slots named in the comment above, the literal shows further
		// patterns. Offset 12 holds name=value text such as "AuthScheme=Kerberos" or
		// "TransportMode=HTTP". Offset 15 repeats the property name. Offset 9 carries "PASSWORD"
		// or "SENSITIVE" on entries such as Password, SSHPassword and SSLClientCert. Offset 7
		// names a group, and entries of one group share the value at offset 11, e.g. Kerberos
		// "15", SSH "21". So for KerberosKDC, "AuthScheme=Kerberos" sits at run start plus 12.
		return descriptors;
	}
}
