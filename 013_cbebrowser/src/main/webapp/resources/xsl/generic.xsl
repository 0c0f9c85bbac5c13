<?xml version="1.0" encoding="UTF-8"?>
<!-- Shows any XML document as indented, escaped markup in HTML. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>

  <xsl:template match="/">
    <div class="xmlContent"><xsl:apply-templates/></div>
  </xsl:template>

  <xsl:template match="*">
    <div style="margin-left:1.5em">
      <xsl:text>&lt;</xsl:text><b><xsl:value-of select="name()"/></b>
      <xsl:for-each select="@*">
        <xsl:text> </xsl:text><xsl:value-of select="name()"/>="<i><xsl:value-of select="."/></i>"</xsl:for-each>
      <xsl:choose>
        <xsl:when test="node()">
          <xsl:text>&gt;</xsl:text>
          <xsl:apply-templates/>
          <xsl:text>&lt;/</xsl:text><b><xsl:value-of select="name()"/></b><xsl:text>&gt;</xsl:text>
        </xsl:when>
        <xsl:otherwise><xsl:text>/&gt;</xsl:text></xsl:otherwise>
      </xsl:choose>
    </div>
  </xsl:template>

  <xsl:template match="text()">
    <xsl:if test="normalize-space(.)"><span><xsl:value-of select="."/></span></xsl:if>
  </xsl:template>
</xsl:stylesheet>
