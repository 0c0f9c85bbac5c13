<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:c="http://example.org/customer">
	<xsl:output method="xml" encoding="UTF-8"/>
	<xsl:template match="/c:Customer">
		<c:Contact>
			<customerId><xsl:value-of select="id"/></customerId>
			<fullName><xsl:value-of select="concat(firstName, ' ', lastName)"/></fullName>
		</c:Contact>
	</xsl:template>
</xsl:stylesheet>
