/*
 * Runs one round trip through the maternity CDA code. Plain value objects go into the resume
 * mapper, and the ClinicalDocument it returns is marshalled to indented XML. The XML string is
 * then split by document type, read by ResumeParser into ResumeData, and printed field by field.
 * The marshalled string is the only thing passed from the writing half to the reading half, so
 * each printed value has come back out of the XML.
 */
import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.TelecomAddress;
import dk.lansabex.nsp.cdagenerator.maternity.resume.ResumeClinicalDocumentMapper;
import dk.lansabex.nsp.maternity.CDADocumentParser;
import dk.lansabex.nsp.maternity.CDAUtils;
import dk.lansabex.nsp.maternity.ResumeData;
import dk.lansabex.nsp.maternity.ResumeParser;

import java.io.StringWriter;
import java.time.Instant;
import java.util.List;

import javax.xml.bind.Marshaller;

import org.hl7.v3.ClinicalDocument;

/**
 * Builds a resume document, prints its CDA XML, parses that XML back and prints what was read.
 */
public class ResumeExample {

    public static void main(String[] args) throws Exception {
        // The single null argument is passed on unchecked here, and the two TelecomAddress values
        // both carry the use code WP.
        Performer midwife = new Performer(
                new Name("Jette", null, "Jordemoder"), "123456789012345", "SOR", "Jordemoderklinikken Aarhus",
                new Address(List.of("Hospitalsvej 1"), "8000", "Aarhus C", "Danmark"),
                new TelecomAddress("87654321", "WP"), null, new TelecomAddress("klinik@example.dk", "WP"));

        // The patient identifier is ten digits, so TimeFormatter.createBirthTimeFromIdentifier
        // could read a date from it: 25 is the day, 12 the month and 48 the year. The seventh
        // digit is 9 and 48 is above 36, so the century is 1900, giving 1948-12-25.
        ClinicalDocument resume = new ResumeClinicalDocumentMapper().createResumeCDA(
                "resume-0001", 1, Instant.parse("2024-03-05T09:30:00Z"), "ALAL51-label-42",
                "2512489996", new Name("Nancy", "Ann", "Berggren"),
                new Address(List.of("Skovvejen 12"), "8200", "Aarhus N", "Danmark"),
                midwife, "Graviditeten forløber normalt.", "Resumé af graviditetsbesøg");

        // The marshaller comes from the JAXB context that CDADocumentParser exposes, so the XML is
        // written with the same bound classes that class holds. Formatted output only adds line
        // breaks and indentation for the printout.
        Marshaller marshaller = CDADocumentParser.jaxbContext.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter xml = new StringWriter();
        marshaller.marshal(resume, xml);
        System.out.println(xml);

        // Only one XML string is passed in, so the first entry under RESUME is the document built
        // above.
        ClinicalDocument parsed = CDADocumentParser.parseCDADocumentsFromString(List.of(xml.toString()))
                .get(CDADocumentParser.CDADocumentType.RESUME).get(0);
        // ResumeParser wraps a single parsed document, and parseResume turns it into the flat
        // ResumeData read below.
        ResumeData data = new ResumeParser(parsed).parseResume();

        CDAUtils.CDAName patient = data.getName();
        CDAUtils.CDAAddress address = data.getAddress();
        CDAUtils.CDAName author = data.getAuthorPerson();
        System.out.println("Document id:      " + data.getDocumentId());
        System.out.println("Version:          " + data.getVersion());
        System.out.println("Created:          " + data.getCreatedDate());
        System.out.println("Episode of care:  " + data.getEpisodeOfCareIdentifier());
        System.out.println("Title:            " + data.getTitle());
        System.out.println("Resume text:      " + data.getDescription());
        // Given names are joined with single spaces in their stored order, so a first and a middle
        // name print as two words before the family name.
        System.out.println("Patient:          " + data.getPatientId() + ", " + String.join(" ", patient.getGivenNames())
                + " " + patient.getFamilyName() + ", " + String.join(" ", address.getAddressLines()) + ", "
                + address.getPostalCode() + " " + address.getCity());
        System.out.println("Author:           " + String.join(" ", author.getGivenNames()) + " " + author.getFamilyName()
                + ", " + data.getAuthorName() + " (SOR " + data.getAuthorSor() + "), " + data.getAuthorTime());
        // One line is printed per telecom, in the order getAuthorTelecoms returns them.
        for (CDAUtils.CDATelecom telecom : data.getAuthorTelecoms()) {
            System.out.println("Author telecom:   " + telecom.getType() + " " + telecom.getValue() + " (" + telecom.getUse() + ")");
        }
    }
}
