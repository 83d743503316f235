#!/usr/bin/env bash
# Makes, under the given folder (target/standin), what points the app's unchanged URLs at the stand-in
# servers: a local CA, a server certificate whose SAN lists every host in hosts.txt, a trust store holding
# the CA alone, and a hosts file mapping those hosts (and localhost, this machine's name) to 127.0.0.1.
# Run at build time (generate-test-resources); nothing it makes is committed.
set -eu
out=${1:-target/standin}
here=$(cd "$(dirname "$0")" && pwd)
pw=standin
mkdir -p "$out"
[ -f "$out/truststore.p12" ] && [ "$out/hosts" -nt "$here/hosts.txt" ] && exit 0
rm -f "$out"/*.p12 "$out"/*.pem "$out"/*.csr "$out/hosts"
hosts=$(grep -v '^#' "$here/hosts.txt" | grep -v '^$')
san="dns:localhost,ip:127.0.0.1"
for h in $hosts; do san="$san,dns:$h"; done
keytool -genkeypair -alias ca -keyalg RSA -keysize 2048 -validity 3650 -startdate -1d \
  -dname "CN=Stand-in Test CA" -ext bc:c=ca:true -ext ku:c=keyCertSign,cRLSign \
  -keystore "$out/ca.p12" -storetype PKCS12 -storepass $pw -keypass $pw
keytool -exportcert -rfc -alias ca -keystore "$out/ca.p12" -storepass $pw -file "$out/ca.pem"
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -startdate -1d \
  -dname "CN=localhost" -keystore "$out/server.p12" -storetype PKCS12 -storepass $pw -keypass $pw
keytool -certreq -alias server -keystore "$out/server.p12" -storepass $pw -file "$out/server.csr"
keytool -gencert -alias ca -keystore "$out/ca.p12" -storepass $pw -infile "$out/server.csr" \
  -outfile "$out/server.pem" -rfc -validity 3650 -startdate -1d -ext "SAN=$san" -ext eku=serverAuth
keytool -importcert -noprompt -alias ca -file "$out/ca.pem" -keystore "$out/server.p12" -storepass $pw
keytool -importcert -noprompt -alias server -file "$out/server.pem" -keystore "$out/server.p12" -storepass $pw
keytool -importcert -noprompt -alias ca -file "$out/ca.pem" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass $pw
{ echo "127.0.0.1 localhost $(hostname)"; for h in $hosts; do echo "127.0.0.1 $h"; done; } > "$out/hosts"
