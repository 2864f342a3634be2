#!/usr/bin/env bash
# Does what Maven can't, at generate-sources: picks the first commit's sources less those that README.md
# lists as left out, unpacks the library AARs onto the class path and runs aapt for R and the resource APK.
set -euo pipefail
t=target
rm -rf "$t/selected-src" "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/selected-src" "$t/aar" "$t/classes" "$t/generated-sources/r"
cp -r src/main/java/. "$t/selected-src/"
sed -n '/<!-- left-out -->/,/<!-- \/left-out -->/p' README.md | grep -o '^- `[^`]*`' | cut -d'`' -f2 |
  while read -r p; do rm -rf "$t/selected-src/$p"; done

res=() pkgs=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"; done
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither <id name=…/> nor a format on an android: attr, and wants @+id in layouts
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$d/res")
done
extra=$(IFS=:; echo "${pkgs[*]}")
# BuildConfig in the shape the Android build generates, from the manifest's version
version() { grep -o "android:$1=\"[^\"]*\"" src/main/AndroidManifest.xml | cut -d'"' -f2; }
mkdir -p "$t/generated-sources/r/com/elnevik/portia"
cat > "$t/generated-sources/r/com/elnevik/portia/BuildConfig.java" <<EOT
package com.elnevik.portia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elnevik.portia";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = $(version versionCode);
  public static final String VERSION_NAME = "$(version versionName)";
}
EOT
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$extra"
# aapt v1 knows no navigation resources: the graphs sit in res/xml, and R gets the navigation class
# that the code names, with the same ids
r="$t/generated-sources/r/com/elnevik/portia/R.java"
nav=$(for g in $(grep -l '<navigation' src/main/res/xml/*.xml); do
  grep -m1 -E "int $(basename "$g" .xml)=" <(sed -n '/class xml {/,/}/p' "$r"); done)
sed -i "0,/public final class R {/s//public final class R {\n    public static final class navigation {\n$(echo "$nav" | sed 's/$/\\n/' | tr -d '\n')    }/" "$r"

