<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:lookup="xalan://com.ibm.wbit.mapping.xml.internal.lookup.LookupEngineWrapper" exclude-result-prefixes="lookup">
	<xsl:param name="engineProperties"/>
	<xsl:param name="engine" select="'com.ibm.wbit.mapping.xml.internal.lookup.CommaSeparatedValueLookupEngine'"/>
	<xsl:template match="/codes">
		<countries>
			<xsl:for-each select="code">
				<country><xsl:value-of select="lookup:lookup($engine, $engineProperties, 'country', .)"/></country>
			</xsl:for-each>
		</countries>
	</xsl:template>
</xsl:stylesheet>
