/*
 * Supplies ascending and descending comparators over CertificateType, each held in a shared static
 * instance that the servlet picks from its sort query. Each descending class swaps the operands of
 * its ascending partner, so each pair gives opposite orders. Subject and comment compare strings,
 * expiry compares parsed numbers, and builtin compares translated labels.
 */
package com.ibm.alps.feature.sip_trusted_authorities;

import com.ibm.alps.jaxb.trusted_authorities.v1_0.CertificateType;
import com.ibm.mesa.core.i18n.I18n;

import java.util.Comparator;

public class 
TrustedAuthorityComparator
{
    public static SubjectComparator Subject = new SubjectComparator();
    public static SubjectComparatorDesc SubjectDesc = new SubjectComparatorDesc();
    public static BuiltinComparator Builtin = new BuiltinComparator();
    public static BuiltinComparatorDesc BuiltinDesc = new BuiltinComparatorDesc();
    public static ExpiresComparator Expires = new ExpiresComparator();
    public static ExpiresComparatorDesc ExpiresDesc = new ExpiresComparatorDesc();
    public static CommentComparator Comment = new CommentComparator();
    public static CommentComparatorDesc CommentDesc = new CommentComparatorDesc();
    
    public static class
    SubjectComparator
    implements Comparator<CertificateType>
    {
        @Override
        public int
        compare (CertificateType o1, CertificateType o2)
        {
            // Plain String comparison, so it is case-sensitive and goes by character code; for
            // example Zeta sorts before alpha.
            return o1.getSubject().compareTo(o2.getSubject());
        }
    }
    
    public static class
    SubjectComparatorDesc
    implements Comparator<CertificateType>
    {
        @Override
        public int
        compare(CertificateType o1, CertificateType o2)
        {
            return o2.getSubject().compareTo(o1.getSubject());
        }
    }
    
    public static class
    ExpiresComparator
    implements Comparator<CertificateType>
    {
        @Override
        public int
        compare(CertificateType o1, CertificateType o2)
        {
            // Expiry strings are parsed as longs, so the order is numeric: 999 comes before 1000,
            // whereas a string comparison would put 1000 first.
            return Long.valueOf(Long.valueOf(o1.getExpires())).compareTo(Long.valueOf(Long.valueOf(o2.getExpires())));
        }
    }
    
    public static class
    ExpiresComparatorDesc
    implements Comparator<CertificateType>
    {
        @Override
        public int
        compare(CertificateType o1, CertificateType o2)
        {
            return Long.valueOf(Long.valueOf(o2.getExpires())).compareTo(Long.valueOf(Long.valueOf(o1.getExpires())));
        }
    }
    
    public static class 
    BuiltinComparator
    implements Comparator<CertificateType>
    {
        @Override
        public int
        compare(CertificateType o1, CertificateType o2)
        {
            // Compares the translated yes and no labels rather than the flags, so which group
            // comes first depends on the current language's text.
            String builtin_1 = I18n.t("no_label");
            if (o1.isBuiltin())
                builtin_1 = I18n.t("yes_label");
            String builtin_2 = I18n.t("no_label");
            if (o2.isBuiltin())
                builtin_2 = I18n.t("yes_label");
            return builtin_1.compareTo(builtin_2);
        }
    }
    
    public static class 
    BuiltinComparatorDesc
    implements Comparator<CertificateType>
    {
        @Override
        public int
        compare(CertificateType o1, CertificateType o2)
        {
            // Same labels as BuiltinComparator, compared in reverse.
            String builtin_1 = I18n.t("no_label");
            if (o1.isBuiltin())
                builtin_1 = I18n.t("yes_label");
            String builtin_2 = I18n.t("no_label");
            if (o2.isBuiltin())
                builtin_2 = I18n.t("yes_label");
            return builtin_2.compareTo(builtin_1);
        }
    }
    
    public static class 
    CommentComparator
    implements Comparator<CertificateType>
    {
        @Override
        public int
        compare(CertificateType o1, CertificateType o2)
        {
            // Entries without a comment sort after all entries that have one.
            String str1 = o1.getComment();
            String str2 = o2.getComment();
            
            if (str1 == null)
                return str2 == null ? 0 : 1;
            else
                if (str2 == null)
                    return -1;
            
            return str1.compareTo(str2);
        }
    }
    
    public static class 
    CommentComparatorDesc
    implements Comparator<CertificateType>
    {
        @Override
        public int
        compare(CertificateType o1, CertificateType o2)
        {
            String str1 = o1.getComment();
            String str2 = o2.getComment();
            
            // Reverse of CommentComparator, so entries without a comment come first.
            if (str1 == null)
                return str2 == null ? 0 : -1;
            else
                if (str2 == null)
                    return 1;
            
            return str2.compareTo(str1);
        }
    }
}
